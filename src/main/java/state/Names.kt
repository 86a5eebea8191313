package state

/** The app's kit and model names, under the package that some first-commit files import. */
internal typealias Mutation = app.mvi.Mutation
