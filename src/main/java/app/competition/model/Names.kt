package app.competition.model

/** The app's kit and model names, under the package that some first-commit files import. */
typealias CompetitionItem = app.core.data.model.competition.CompetitionItem
typealias CompetitionItem2 = app.list.model.CompetitionItem2
typealias UserCompetitionItem = app.core.data.model.competition.UserCompetitionItem
