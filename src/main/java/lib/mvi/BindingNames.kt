package lib.mvi

/** A binding scope of any store (app.binding.BindingScope), under the package the heat-map cell's binder imports. */
typealias BindingScope = app.binding.BindingScope<*>
