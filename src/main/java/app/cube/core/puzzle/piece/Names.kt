package app.cube.core.puzzle.piece

/** The app's kit and model names, under the package that some first-commit files import. */
typealias Mode = app.piece.Mode
