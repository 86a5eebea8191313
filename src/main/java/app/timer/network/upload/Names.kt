package app.timer.network.upload

/** The app's kit and model names, under the package that some first-commit files import. */
typealias Uploader = app.upload.Uploader
