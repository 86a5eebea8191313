package app.box

/** The app's kit and model names, under the package that some first-commit files import. */
typealias AlgorithmSession_ = app.box.entity.AlgorithmSessionEntityInfo
typealias AlgorithmTag_ = app.box.entity.AlgorithmTagEntityInfo
typealias GlobalDisposables = app.AppDisposables
