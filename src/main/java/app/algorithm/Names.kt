package app.algorithm

/** The app's kit and model names, under the package that some first-commit files import. */
typealias AlgorithmConfig = lib.main.common.data.algorithm.AlgorithmConfig
typealias AlgorithmSequence = lib.main.common.notation.AlgorithmSequence
typealias AlgorithmService = app.algorithm.sync.AlgorithmService
typealias AppScope = app.AppDisposables
