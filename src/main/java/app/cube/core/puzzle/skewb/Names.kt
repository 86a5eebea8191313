package app.cube.core.puzzle.skewb

/** The app's kit and model names, under the package that some first-commit files import. */
typealias SkewbBoard = app.geometry.shape.Board
