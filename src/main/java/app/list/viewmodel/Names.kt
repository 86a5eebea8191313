package app.list.viewmodel

/** The app's kit and model names, under the package that some first-commit files import. */
typealias ViewModelErrors = app.errors.ViewModelErrors
