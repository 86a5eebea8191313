package app.cube.core.puzzle.coords

/* The diagram geometry (app.cube.arrows.geometry) under the names the two-layer shapes use for it. */

typealias Arrow = app.cube.arrows.geometry.Arrow

typealias Point2 = app.cube.arrows.geometry.Point2

/** The drawn stickers of one piece, by surface. */
typealias SurfaceModel = app.cube.arrows.geometry.ArrowFactory
