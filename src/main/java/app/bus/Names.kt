package app.bus

/** The app's kit and model names, under the package that some first-commit files import. */
internal typealias Event = app.mvi.Event
internal typealias Mutation = app.mvi.Mutation
