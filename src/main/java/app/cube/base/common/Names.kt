package app.cube.base.common

/** The app's kit and model names, under the package that some first-commit files import. */
typealias CacheKeys = app.cube.model.FileCache
