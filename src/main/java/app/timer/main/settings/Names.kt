package app.timer.main.settings

/** The app's kit and model names, under the package that some first-commit files import. */
typealias EventOptions = app.algorithm.sync.AccountManager
