package app.piece

import app.color.Cell

/**
 * A null variation list becomes an empty one, so Cell never receives null.
 */
abstract class Piece<T : Face>(backgroundColor: Face, variations: List<Mode>? = null) : Cell<Mode>(backgroundColor, variations ?: listOf())
