package app.cube.arrows

/** The app's kit and model names, under the package that some first-commit files import. */
typealias ArrowFactory = app.cube.arrows.geometry.ArrowFactory
typealias Coordinates = app.cube.arrows.geometry.Coordinates
