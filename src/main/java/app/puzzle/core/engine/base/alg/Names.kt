package app.puzzle.core.engine.base.alg

/** The app's kit and model names, under the package that some first-commit files import. */
internal typealias AlgorithmBuilder = app.color.algorithm.Algorithm
