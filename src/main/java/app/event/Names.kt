package app.event

/** The app's kit and model names, under the package that some first-commit files import. */
internal typealias Event = app.mvi.Event
internal typealias Mutation = app.mvi.Mutation
typealias ShowFailedToast = app.cube.model.ShowFailedToastAction
