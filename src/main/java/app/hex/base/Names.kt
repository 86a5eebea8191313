package app.hex.base

/** The app's kit and model names, under the package that some first-commit files import. */
typealias Face = app.color.Surface
