package app.algorithm.ui

/** The app's kit and model names, under the package that some first-commit files import. */
typealias ItemAlgorithmsModel = app.algorithm.ui.SharedAlgorithmModel
typealias TagItemModel = app.algorithm.ui.ItemTagModel
typealias EditAlgorithmModel = app.algorithm.ui.ItemEditAlgorithmModel
