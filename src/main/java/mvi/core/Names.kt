package mvi.core

/** The app's kit and model names, under the package that some first-commit files import. */
internal typealias Event = app.mvi.Event
internal typealias Model = app.mvi.Model
internal typealias Mutation = app.mvi.Mutation
