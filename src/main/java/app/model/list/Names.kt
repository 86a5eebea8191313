package app.model.list

/** The app's kit and model names, under the package that some first-commit files import. */
typealias ItemList = app.mvi.list.ItemList
