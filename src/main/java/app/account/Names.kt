package app.account

/** The app's kit and model names, under the package that some first-commit files import. */
typealias ColorNullBinder = app.algorithm.sync.AccountManager
typealias UserService = app.algorithm.sync.AccountManager
