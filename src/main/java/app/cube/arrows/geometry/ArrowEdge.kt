package app.cube.arrows.geometry

/** An arrow between two stickers, as the cube diagrams name it. */
typealias ArrowEdge = Arrow
