package app.diagram.layout

import app.color.Cell
import app.color.Surface
import app.cube.arrows.geometry.ArrowFactory
import app.cube.arrows.geometry.Point2

/*
 * A dodecahedron piece's flag bits and single-sticker models as the pentagon layouts name them.
 */

/** The flag bits of the piece's surfaces (see Cell.mask). */
val Cell<*>.mask: Int get() = mask()

/** The flag bits of the piece's surfaces (see Cell.mask). */
fun Cell<*>.stateBits(): Int = mask()

/** A piece with one sticker on [surface], outlined by [points]. */
fun ArrowFactory.Companion.create(cell: Cell<*>, surface: Surface, points: List<Point2>): ArrowFactory =
    fromSurface(cell, surface, points)
