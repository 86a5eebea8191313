package app.mvvm

/** The app's kit and model names, under the package that some first-commit files import. */
typealias BaseViewModel<T1> = app.mvi.BaseViewModel<T1>
typealias BindingScope<T1> = app.binding.BindingScope<T1>
internal typealias Event = app.mvi.Event
typealias EventBuilder = app.binding.EventBindScope
internal typealias Model = app.mvi.Model
internal typealias Mutation = app.mvi.Mutation
internal typealias Result = app.mvi.Mutation
internal typealias State = app.mvi.Model
