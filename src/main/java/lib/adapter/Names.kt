package lib.adapter

/** The app's kit and model names, under the package that some first-commit files import. */
typealias BindingScope<T1> = app.binding.BindingScope<T1>
internal typealias Model = app.mvi.Model
