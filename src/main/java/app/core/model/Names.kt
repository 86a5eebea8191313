package app.core.model

/** The app's kit and model names, under the package that some first-commit files import. */
typealias AlgorithmSequence = lib.main.common.notation.AlgorithmSequence
typealias CaseRef = lib.main.common.notation.CaseRef
typealias DataRef = lib.main.common.notation.DataRef
