package app.cube.common.algorithm

/** The app's kit and model names, under the package that some first-commit files import. */
typealias ExcludedAlgorithm = lib.main.common.notation.Minus
typealias SpecialAlgorithm = lib.main.common.notation.Plus
