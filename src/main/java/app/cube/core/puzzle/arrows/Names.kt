package app.cube.core.puzzle.arrows

/** The app's kit and model names, under the package that some first-commit files import. */
typealias Arrow = app.cube.arrows.geometry.Arrow
typealias ArrowCurve = app.cube.arrows.geometry.ArrowCurve
typealias ArrowFactory = app.cube.arrows.geometry.ArrowFactory
typealias ArrowShape = app.cube.arrows.geometry.ArrowShape
typealias PentagonArrow = app.cube.arrows.geometry.PentagonArrow
typealias Point2 = app.cube.arrows.geometry.Point2
