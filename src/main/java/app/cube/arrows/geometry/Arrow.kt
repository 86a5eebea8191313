package app.cube.arrows.geometry

import app.color.Holder
import app.color.Surface

/**
 * An arrow on a diagram from the sticker of piece position [start] on [startSurface] to the
 * sticker of [end] on [endSurface].
 */
class Arrow(val start: Holder<*>, val startSurface: Surface, val end: Holder<*>, val endSurface: Surface) {

    /** The start position as diagrams key their stickers (see Holder.currentColor). */
    val startColor: Holder<*> get() = start

    val endColor: Holder<*> get() = end

    override fun toString(): String = "Arrow($start $startSurface -> $end $endSurface)"
}
