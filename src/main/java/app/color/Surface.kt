package app.color

import app.color.algorithm.Algorithm2

/**
 * One kind of face of a puzzle's pieces. [value] is its flag bit (see combineFlags) and
 * [emptyCell] the colour shown where a piece has no sticker of its own; [rotate] tells which face
 * this one becomes when a move turns it.
 *
 * Puzzle families name these differently; each face type overrides one name of each chain: the
 * flag bit ([value], [mask], [bit] or [flag]), the colour ([emptyCell], [color], [themeColor] or
 * [kind]) and the turn ([rotate], [turn] or [applyAxis]).
 */
abstract class Surface {
    open val value: Int get() = mask
    open val mask: Int get() = bit
    open val bit: Int get() = flag
    open val flag: Int get() = 0

    open val emptyCell: ThemeColor get() = color
    open val color: ThemeColor get() = themeColor()
    open fun themeColor(): ThemeColor = themeColor
    open val themeColor: ThemeColor get() = kind
    open val kind: ThemeColor get() = ThemeColor.GrayColor

    /** The face this one becomes when a move turns [turns] steps about [axis]. */
    open fun rotate(axis: Axis, turns: Int): Surface = turn(axis, turns)
    open fun turn(axis: Axis, layer: Int): Surface = applyAxis(axis, layer)
    open fun applyAxis(axis: Axis, amount: Int): Surface = this

    /** The face this one becomes when [action] turns it. */
    fun transform(action: Algorithm2): Surface = rotate(action.axis, action.amount)

    /** The surface encoded as a number, as case extras store it: its flag bit. */
    fun toIndex(): Int = value

    /** Identifies the surface on a diagram: its flag bit. */
    val id: Int get() = value
}
