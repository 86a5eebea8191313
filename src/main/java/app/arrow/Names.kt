package app.arrow

/** The app's kit and model names, under the package that some first-commit files import. */
typealias Point2 = app.cube.arrows.geometry.Point2
