package app.cube.alg

/** The app's kit and model names, under the package that some first-commit files import. */
typealias AlgorithmSequence = lib.main.common.notation.AlgorithmSequence
typealias CubeValue = lib.main.common.notation.CubeValue
typealias Finger = lib.main.common.notation.Finger
