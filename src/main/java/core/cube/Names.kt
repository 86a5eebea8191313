package core.cube

/** The app's kit and model names, under the package that some first-commit files import. */
typealias AlgorithmSequence = lib.main.common.notation.AlgorithmSequence
typealias Finger = lib.main.common.notation.Finger
