package app.arch

/** The app's kit and model names, under the package that some first-commit files import. */
typealias BindingScope<T1> = app.binding.BindingScope<T1>
internal typealias Event = app.mvi.Event
typealias EventBuilder = app.binding.EventBindScope
internal typealias IMutation = app.mvi.Mutation
internal typealias Model = app.mvi.Model
internal typealias Mutation = app.mvi.Mutation
