package app.mutation

/** The app's kit and model names, under the package that some first-commit files import. */
typealias AlgorithmChanged = app.events.AlgorithmChanged
internal typealias Mutation = app.mvi.Mutation
typealias Undo = app.events.Undo
