package app.cube.core.list.view.model

/** The app's kit and model names, under the package that some first-commit files import. */
typealias ViewModelErrors = app.errors.ViewModelErrors
