package app.arrow

/* The diagram geometry (app.cube.arrows.geometry) under the names the dodecahedron shape uses. */

typealias Arrow = app.cube.arrows.geometry.Arrow

/** The factory functions of [app.cube.arrows.geometry.ArrowFactory]. */
val ArrowModelFactory: app.cube.arrows.geometry.ArrowFactory.Companion
    get() = app.cube.arrows.geometry.ArrowFactory.ArrowModelFactoryInstance
