/*
 * A lateral deep turn that stores its layer count mirrored against size and reuses the parent's
 * cycles in reverse order.
 */
package app.hex.model

import app.color.algorithm.Algorithm2

open class DeepTurn(
    val size: Int,
    layers: Int, sliceIndex: Int
) : DeepBaseTurn(size - 3 - layers, sliceIndex, Axis.Lateral(false)) {

    /**
     * size - 3 - layers undoes the mirroring done in the constructor, so indices carry the
     * constructor's own layers argument.
     */
    override val indices: List<Int> get() = listOf(typeCode, size - 3 - layers, sliceIndex)

    override val typeCode: Int get() = 108

    /**
     * This is the constructor argument plus 2: size 7 with argument 1 stores 3 and prints "3L".
     */
    override val suffix: String get() = "${size - 1 - layers}L"

    override fun getInverse(): Algorithm2 = DeepTurn(size, size - 3 - layers, -sliceIndex)

    // Reverses the direction of each cycle, keeping its first element in place
    override fun getCornerCycles(row: Int, column: Int, count: Int): List<List<Cycle>> =
        super.getCornerCycles(row, column, count).map { listOf(it[0], it[3], it[2], it[1]) }

    /**
     * Same reordering as for corners; entries past the fourth are dropped.
     */
    override fun getEdgeCycles(layer: Int, slice: Int): List<List<DoubleSurfaceMove>> =
        super.getEdgeCycles(layer, slice).map { listOf(it[0], it[3], it[2], it[1]) }

}
