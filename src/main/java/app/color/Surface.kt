package app.color

/**
 * One kind of face of a puzzle's pieces. [value] is its flag bit (see combineFlags) and
 * [emptyCell] the colour shown where a piece has no sticker of its own.
 */
abstract class Surface {
    abstract val value: Int
    abstract val emptyCell: ThemeColor

    /** Identifies the surface on a diagram: its flag bit. */
    val id: Int get() = value
}
