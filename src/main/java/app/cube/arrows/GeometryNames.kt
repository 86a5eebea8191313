package app.cube.arrows

/* The diagram geometry (app.cube.arrows.geometry) under the names some layouts use for it. */

typealias Arrow = app.cube.arrows.geometry.Arrow

typealias Point2 = app.cube.arrows.geometry.Point2
