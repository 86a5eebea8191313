package app.board.layout

/** The app's kit and model names, under the package that some first-commit files import. */
typealias SurfaceBlock<T1> = app.color.Cell<T1>
