package app.model.competition

/** The app's kit and model names, under the package that some first-commit files import. */
typealias CompetitionItem2 = app.list.model.CompetitionItem2
