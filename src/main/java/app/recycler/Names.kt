package app.recycler

/** The app's kit and model names, under the package that some first-commit files import. */
internal typealias IMutation = app.mvi.Mutation
internal typealias Mutation = app.mvi.Mutation
