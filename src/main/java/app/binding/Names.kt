package app.binding

/** The app's kit and model names, under the package that some first-commit files import. */
internal typealias Model = app.mvi.Model
typealias ViewHolder = app.mvi.list.ViewHolder
