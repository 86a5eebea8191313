package app.geometry

/** The app's kit and model names, under the package that some first-commit files import. */
typealias Arrow = app.cube.arrows.geometry.Arrow
typealias ArrowCurve = app.cube.arrows.geometry.ArrowCurve
typealias ArrowFactory = app.cube.arrows.geometry.ArrowFactory
typealias Coordinates = app.cube.arrows.geometry.Coordinates
typealias Offsettable = app.cube.arrows.geometry.Offsettable
typealias Point2 = app.cube.arrows.geometry.Point2
