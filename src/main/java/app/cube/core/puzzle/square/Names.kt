package app.cube.core.puzzle.square

/** The app's kit and model names, under the package that some first-commit files import. */
typealias Board = app.geometry.turn.Board
