package app.mvi.viewmodel

/** The app's kit and model names, under the package that some first-commit files import. */
typealias MviViewModel = app.mvi.list.RecyclerViewModel
