package app.base

/** The app's kit and model names, under the package that some first-commit files import. */
internal typealias Model = app.mvi.Model
internal typealias Mutation = app.mvi.Mutation
