package app.cube.model.tables

/** The app's kit and model names, under the package that some first-commit files import. */
typealias CubeTables = app.cube.tables.CubeTables
typealias MoveTables = app.beltadex.core.model.tables.MoveTables
