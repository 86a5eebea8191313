package app.competition.list

/** The app's kit and model names, under the package that some first-commit files import. */
internal typealias ItemCompetitionRankingModel = app.competition.list.CompetitionItemModel
