package app.list

/** The app's kit and model names, under the package that some first-commit files import. */
internal typealias Event = app.mvi.Event
internal typealias IModel = app.mvi.Model
internal typealias IMutation = app.mvi.Mutation
internal typealias Model = app.mvi.Model
internal typealias Mutation = app.mvi.Mutation
internal typealias ViewComponent = app.mvi.Model
