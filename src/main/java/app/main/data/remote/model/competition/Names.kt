package app.main.data.remote.model.competition

/** The app's kit and model names, under the package that some first-commit files import. */
typealias UserCompetitionItem = app.core.data.model.competition.UserCompetitionItem
