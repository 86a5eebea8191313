package app.mvi.base

/** The app's kit and model names, under the package that some first-commit files import. */
typealias ItemList = app.mvi.list.ItemList
typealias UnitResult = app.mvi.list.UnitResult
