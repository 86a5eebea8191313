package app.cube.core.puzzle

/** The app's kit and model names, under the package that some first-commit files import. */
typealias ShapeSpecQ = cube.alg.SizedShapeType4
typealias ShapeSpecT = cube.alg.ShapeType6
typealias ShapeSpecV = cube.alg.ShapeType8
