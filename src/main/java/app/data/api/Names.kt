package app.data.api

/** The app's kit and model names, under the package that some first-commit files import. */
typealias ImagesFilterMapper = app.data.api.ActiveItemFilterAlt
