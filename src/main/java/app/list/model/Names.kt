package app.list.model

/** The app's kit and model names, under the package that some first-commit files import. */
typealias CompetitionItem = app.core.data.model.competition.CompetitionItem
