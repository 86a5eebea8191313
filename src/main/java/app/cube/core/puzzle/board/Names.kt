package app.cube.core.puzzle.board

/** The app's kit and model names, under the package that some first-commit files import. */
typealias Board = app.geometry.shape.Board
