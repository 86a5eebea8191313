package app.color.move

/** The app's kit and model names, under the package that some first-commit files import. */
typealias Algorithm2 = app.color.algorithm.Algorithm2
