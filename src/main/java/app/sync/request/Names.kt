package app.sync.request

/** The app's kit and model names, under the package that some first-commit files import. */
typealias AddSessionRequest = app.box.solves.AddSessionRequest
