package app.geometry.shape

/** The app's kit and model names, under the package that some first-commit files import. */
typealias Corner = app.geometry.shape.Piece
typealias Shape = app.geometry.shape.Piece
typealias Square = app.geometry.shape.Piece
