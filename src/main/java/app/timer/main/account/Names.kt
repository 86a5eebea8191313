package app.timer.main.account

/** The app's kit and model names, under the package that some first-commit files import. */
typealias UserService = app.algorithm.sync.AccountManager
