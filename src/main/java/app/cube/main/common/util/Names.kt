package app.cube.main.common.util

/** The app's kit and model names, under the package that some first-commit files import. */
typealias AppDisposables = app.AppDisposables
