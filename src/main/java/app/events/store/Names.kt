package app.events.store

/** The app's kit and model names, under the package that some first-commit files import. */
typealias SolveStore = app.login.SolveStore
