package app.piece

import app.color.Cell
import app.color.ThemeColor

/**
 * A null variation list becomes an empty one, so Cell never receives null.
 */
abstract class Piece<T : Face>(backgroundColor: Face, variations: List<ThemeColor>? = null) : Cell<Mode>(backgroundColor, variations ?: listOf())
{
    /** The flag bits of the piece's modes, joined (see combineFlags). */
    fun index(): Int = flags()

    /** Whether the piece shows a sticker on [mode]. */
    fun matches(mode: Mode): Boolean = hasSurface(mode)
}
