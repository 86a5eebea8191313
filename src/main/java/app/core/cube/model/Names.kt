package app.core.cube.model

/** The app's kit and model names, under the package that some first-commit files import. */
typealias AlgorithmConfig = lib.main.common.data.algorithm.AlgorithmConfig
