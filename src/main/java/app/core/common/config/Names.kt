package app.core.common.config

/** The app's kit and model names, under the package that some first-commit files import. */
typealias AppInfo = app.net.header.AppInfo
