package app.cube.main.entity

/** The app's kit and model names, under the package that some first-commit files import. */
typealias SessionInfo = app.box.entity.SessionInfo
