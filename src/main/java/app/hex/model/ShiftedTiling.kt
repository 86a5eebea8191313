package app.hex.model

import app.color.Algorithm2

/**
 * Represents a diagonal slice move that shifts a tiling layer and rotates cells around it.
 */
open class ShiftedTiling(
    /**
     * Size of the board used to compute cycles.
     */
    val size: Int,
    /**
     * The layer offset controlling which tiling row is shifted.
     */
    layer: Int,
    /**
     * Signed multiplier indicating the direction and magnitude of the shift.
     */
    sliceIndex: Int
) : MultiSliceTurn(size - 3 - layer, sliceIndex, Axis.Middle(false)) {
    /**
     * Returns the indices associated with any containing model.
     */
    override fun indices(): List<Int> {
        // size - 3 - depth undoes the size - 3 - layer given to the superclass. For size 5 and
        // layer 0, depth is 2 and the entry is 0.
        return listOf(typeCode(), size - 3 - depth, sliceIndex)
    }

    /**
     * Returns the final part of the string for stringification
     */
    override fun suffix(): String {
        // Equals layer + 2. For size 5 and layer 0, this gives "2D".
        return "${size - 1 - depth}D"
    }

    /**
     * Returns the inverse move obtained by negating the shift size.
     */
    override fun inverse(): Algorithm2 {
        // Recovers the layer as in indices() so the inverse shifts the same row.
        return ShiftedTiling(size, size - 3 - depth, -sliceIndex)
    }

    /**
     * Reverses the base corner cycle ordering for a shifted tiling.
     */
    override fun cornerCycles(
        ring: Int,
        ringOffset: Int,
        depth: Int
    ): List<List<Cycle>> {
        // Keeps the first entry and reverses the other three, so a cycle a, b, c, d becomes a, d,
        // c, b. Each base cycle needs at least four entries.
        return super.cornerCycles(ring, ringOffset, depth).map {
            listOf(
                it[0],
                it[3],
                it[2],
                it[1]
            )
        }
    }

    /**
     * Reverses the base edge cycle ordering for a shifted tiling.
     */
    override fun edgeCycles(
        ring: Int,
        ringOffset: Int
    ): List<List<DoubleSurfaceMove>> {
        // Same reordering as the corner cycles, so edges and corners keep moving the same way.
        return super.edgeCycles(ring, ringOffset).map {
            listOf(
                it[0],
                it[3],
                it[2],
                it[1]
            )
        }
    }

    /**
     * Returns the starting index for stringification
     */
    override fun typeCode(): Int {
        // Inherited by subclasses that do not override it.
        return 107
    }
}
