package app.cube.core.puzzle.piece

/** A puzzle piece with its stickers, as the two-layer shapes name it. */
typealias Piece<S> = app.color.Cell<S>
