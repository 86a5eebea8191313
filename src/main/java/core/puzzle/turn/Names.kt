package core.puzzle.turn

/** The app's kit and model names, under the package that some first-commit files import. */
typealias PendingTurn = app.geometry.turn.PendingTurn
