package app.core.feature.model

/** The app's kit and model names, under the package that some first-commit files import. */
typealias ShowSuccessToast = app.cube.model.SuccessMessage
typealias ViewPadding = app.events.BackgroundManager
