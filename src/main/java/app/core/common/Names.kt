package app.core.common

/** The app's kit and model names, under the package that some first-commit files import. */
typealias MustUpgradeApp = app.cube.model.MustUpgradeApp
