package app.cube.draw

import app.color.Cell
import app.color.Surface

/**
 * An arrow between two pieces of a model, from the sticker of [start] on [startSurface] to the
 * sticker of [end] on [endSurface]; an Arrow names the same ends by the pieces' positions.
 */
class ArrowEndpoints(val start: Cell<*>, val startSurface: Surface, val end: Cell<*>, val endSurface: Surface)
