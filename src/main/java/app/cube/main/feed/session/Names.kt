package app.cube.main.feed.session

/** The app's kit and model names, under the package that some first-commit files import. */
typealias ItemImportSessionViewModel = app.algorithm.ui.AlgorithmSessionViewModel2
