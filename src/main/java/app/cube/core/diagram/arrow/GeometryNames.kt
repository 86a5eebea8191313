package app.cube.core.diagram.arrow

/* The diagram geometry (app.cube.arrows.geometry) under the names the dodecahedron layout uses. */

typealias Arrow = app.cube.arrows.geometry.Arrow

typealias ArrowFactory = app.cube.arrows.geometry.ArrowFactory

typealias Coordinates = app.cube.arrows.geometry.Coordinates
