package app.hex.model

import app.color.algorithm.Algorithm2

/**
 * The slice [layers] slices in front of B (0 is the one next to B) of a cube of [size], turned as
 * B turns: the slice AxisTurn counts from F, turned the other way.
 */
open class BackDeepTurn(val size: Int, layers: Int, sliceIndex: Int) :
    AxisTurn(size - 3 - layers, sliceIndex, Axis.Clockwise(false)) {

    /** The slice counted from B, as the constructor takes it. */
    val fromBack: Int get() = size - 3 - layers

    override val indices: List<Int> get() = listOf(typeCode, fromBack, sliceIndex)

    override val typeCode: Int get() = 111

    override val suffix: String get() = "${fromBack + 2}B"

    override fun getInverse(): Algorithm2 = BackDeepTurn(size, fromBack, -sliceIndex)

    override fun getCornerCycles(row: Int, column: Int, count: Int): List<List<Cycle>> =
        super.getCornerCycles(row, column, count).map { listOf(it[0], it[3], it[2], it[1]) }

    override fun getEdgeCycles(layer: Int, slice: Int): List<List<DoubleSurfaceMove>> =
        super.getEdgeCycles(layer, slice).map { listOf(it[0], it[3], it[2], it[1]) }
}
