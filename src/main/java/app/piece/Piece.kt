package app.piece

import app.color.Cell
import app.color.ThemeColor

/**
 * A null variation list becomes an empty one, so Cell never receives null.
 */
abstract class Piece<T : Face>(backgroundColor: Face, variations: List<ThemeColor>? = null) : Cell<Mode>(backgroundColor, variations ?: listOf())
