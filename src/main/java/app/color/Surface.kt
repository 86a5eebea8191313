package app.color

/**
 * One kind of face of a puzzle's pieces. [value] is its flag bit (see combineFlags) and
 * [emptyCell] the colour shown where a piece has no sticker of its own.
 *
 * Puzzle families name these differently: a face type overrides either [value] or [mask] for the
 * flag bit, and either [emptyCell] or [color] for the blank colour.
 */
abstract class Surface {
    open val value: Int get() = mask
    open val mask: Int get() = 0

    open val emptyCell: ThemeColor get() = color
    open val color: ThemeColor get() = ThemeColor.GrayColor

    /** Identifies the surface on a diagram: its flag bit. */
    val id: Int get() = value
}
