package app.hex.model

import app.color.Holder

/**
 * A piece position of the cube: the faces it has stickers on and its [sliceIndices] (an edge's
 * place along its edge, a center's row and column). Positions with the same faces, in any order,
 * and the same indices are equal.
 */
abstract class SliceMove(val surfaces: Array<Surface>) : Holder<Surface>() {

    open val sliceIndices: List<Int> get() = emptyList()

    override fun cellList(): List<Surface> = surfaces.toList()

    override fun getCellIndexes(): List<Int> = sliceIndices

    /** Whether the position has stickers on all the given faces. */
    fun hasAll(vararg faces: Surface): Boolean = faces.all { surfaces.contains(it) }
}
