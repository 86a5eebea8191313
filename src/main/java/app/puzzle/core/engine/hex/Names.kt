package app.puzzle.core.engine.hex

/** The app's kit and model names, under the package that some first-commit files import. */
typealias Center = app.hex.model.Center
typealias Corner = app.hex.model.Corner
typealias Vertex<T1> = app.hex.model.Vertex<T1>
