package app.cube.main.util

/** The app's kit and model names, under the package that some first-commit files import. */
typealias FileManager = app.cube.model.CacheDirs
typealias ImagePicker = app.picker.ImagePicker
