package app.core.puzzle

/** The app's kit and model names, under the package that some first-commit files import. */
internal typealias Algorithm = app.color.algorithm.Algorithm
