package app.cube.core.puzzle.turn

/** The app's kit and model names, under the package that some first-commit files import. */
typealias TurnBoard = app.geometry.turn.Board
