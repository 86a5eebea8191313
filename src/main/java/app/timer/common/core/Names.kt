package app.timer.common.core

/** The app's kit and model names, under the package that some first-commit files import. */
typealias Preferences = app.cube.model.EmptyMove
