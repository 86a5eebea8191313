package app.cube.core.remote.error.view

/** The app's kit and model names, under the package that some first-commit files import. */
typealias UnexpectedViewModelException = app.errors.UnexpectedViewModelException
