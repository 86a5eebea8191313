package app.core.cube.view.item

/** The app's kit and model names, under the package that some first-commit files import. */
typealias ItemAlgorithmsModel = app.algorithm.ui.SharedAlgorithmModel
