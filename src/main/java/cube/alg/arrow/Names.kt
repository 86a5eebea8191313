package cube.alg.arrow

/** The app's kit and model names, under the package that some first-commit files import. */
typealias Arrow = app.cube.arrows.geometry.Arrow
typealias ArrowFactory = app.cube.arrows.geometry.ArrowFactory
typealias Coordinates = app.cube.arrows.geometry.Coordinates
typealias Point2 = app.cube.arrows.geometry.Point2
