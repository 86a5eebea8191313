package cube.alg.geometry

/* The diagram geometry (app.cube.arrows.geometry) under the names the cube views use for it. */

typealias Arrow = app.cube.arrows.geometry.Arrow

typealias ArrowCurve = app.cube.arrows.geometry.ArrowCurve

typealias Point2 = app.cube.arrows.geometry.Point2
