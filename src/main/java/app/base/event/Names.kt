package app.base.event

/** The app's kit and model names, under the package that some first-commit files import. */
typealias ShowFailedToast = app.cube.model.ShowFailedToastAction
