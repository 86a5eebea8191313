package core.notation

/** The app's kit and model names, under the package that some first-commit files import. */
typealias AlgorithmSequence = lib.main.common.notation.AlgorithmSequence
typealias AlgorithmMove = app.color.algorithm.Algorithm
