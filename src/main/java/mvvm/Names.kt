package mvvm

/** The app's kit and model names, under the package that some first-commit files import. */
typealias BaseViewModel<T1> = app.mvi.BaseViewModel<T1>
internal typealias Event = app.mvi.Event
internal typealias IModel = app.mvi.Model
internal typealias IMutation = app.mvi.Mutation
internal typealias Mutation = app.mvi.Mutation
