package app.hex.model

import app.color.Cell
import app.color.ThemeColor

/**
 * A cube piece at position [move] with one colour on each of its faces: [outerColors] in the
 * position's face order, or the faces' own colours where none are given. [innerColors] are the
 * colours of its hidden sides, where a caller gives them.
 */
abstract class Vertex<K : SliceMove>(
    val move: K,
    outerColors: List<ThemeColor>?,
    val innerColors: List<ThemeColor>?
) : Cell<Surface>(move, outerColors ?: emptyList()) {

    /** The flag bits of the piece's faces joined (see combineFlags). */
    val priority: Int get() = flags()

    /** Whether the piece has stickers on all the given faces. */
    fun hasAll(vararg faces: Surface): Boolean = faces.all { hasSurface(it) }

    /** The position this piece stands at (the same as [move]). */
    val item: K get() = move

    /** Whether the piece has a sticker on [face]. */
    fun isOn(face: Surface): Boolean = hasSurface(face)

    /** Whether the piece has stickers on all the given faces (see [hasAll]). */
    fun matches(vararg faces: Surface): Boolean = hasAll(*faces)
}
