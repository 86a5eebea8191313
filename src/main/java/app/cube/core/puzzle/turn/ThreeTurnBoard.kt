package app.cube.core.puzzle.turn

/** The Square-1 model, as the two-layer shapes name it. */
typealias ThreeTurnBoard = app.geometry.turn.Board
