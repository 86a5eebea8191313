package app.cube.value

/** The app's kit and model names, under the package that some first-commit files import. */
typealias CubeValue = lib.main.common.notation.CubeValue
typealias Finger = lib.main.common.notation.Finger
