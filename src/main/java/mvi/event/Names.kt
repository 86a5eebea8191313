package mvi.event

/** The app's kit and model names, under the package that some first-commit files import. */
typealias ViewEvent = app.algorithm.session.ViewEvent
