package core.algorithm

/** The app's kit and model names, under the package that some first-commit files import. */
internal typealias Algorithm = app.color.algorithm.Algorithm
typealias AlgorithmSequence = lib.main.common.notation.AlgorithmSequence
typealias CaseRef = lib.main.common.notation.Minus
typealias CubeValue = lib.main.common.notation.CubeValue
typealias Finger = lib.main.common.notation.Separator
