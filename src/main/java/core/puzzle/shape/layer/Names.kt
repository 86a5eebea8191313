package core.puzzle.shape.layer

/** The app's kit and model names, under the package that some first-commit files import. */
typealias LayerTurn = app.geometry.turn.LayerTurn
