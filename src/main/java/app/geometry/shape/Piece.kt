package app.geometry.shape

import app.color.Cell
import app.color.ThemeColor

/** A Skewb piece at [key]; each sticker starts in its stance's own colour. */
class Piece(key: Maneuver, colors: List<ThemeColor> = emptyList()) : Cell<Stance>(key, colors)
{
    /** The flag bits of the piece's stances, joined (see combineFlags). */
    val flag: Int get() = flags()

    /** Whether the piece shows a sticker on [stance]. */
    fun hasStance(stance: Stance): Boolean = hasSurface(stance)
}
