package app.notation

/** The app's kit and model names, under the package that some first-commit files import. */
internal typealias Algorithm = app.color.algorithm.Algorithm
typealias AlgorithmSequence = lib.main.common.notation.AlgorithmSequence
typealias DataRef = lib.main.common.notation.DataRef
typealias Minus = lib.main.common.notation.Minus
typealias Plus = lib.main.common.notation.Plus
typealias Separator = lib.main.common.notation.Separator
