package app.cube.main.ui.algorithm.create

/** The app's kit and model names, under the package that some first-commit files import. */
typealias AlgorithmState = app.algorithm.undo.AlgorithmState
typealias LoginScreen = app.algorithm.undo.LoginScreen
