package core

/** The app's kit and model names, under the package that some first-commit files import. */
typealias Reducer = app.core.BaseEventSource
