/*
 * A multi-slice turn on a clockwise axis. Each cycle method returns one four-step cycle, of
 * centers or of edges, that moves through TOP, RIGHT, BOTTOM and LEFT in that order.
 */
package app.hex.model

import app.color.algorithm.Algorithm2

open class AxisTurn(
        layers: Int,
        sliceIndex: Int,
        axis: Axis = Axis.Clockwise(true)
) : MultiSliceMove(layers, axis, sliceIndex) {

    /**
     * The number is layers plus 2, so a turn with layers = 1 prints "3F".
     */
    override val suffix: String get() = "${layers + 2}F"

    override val typeCode: Int get() = 110

    /**
     * The inverse keeps layers and negates sliceIndex; no axis is passed, so it takes the default.
     */
    override fun getInverse(): Algorithm2 = AxisTurn(layers, -sliceIndex)

    override fun getCornerCycles(row: Int, column: Int, count: Int): List<List<Cycle>> {
        // Row and column are mirrored against count so that each face gets its own orientation:
        // with count 4, row 0, column 1 the calls are TOP(3,1), RIGHT(1,0), BOTTOM(0,2),
        // LEFT(2,3).
        val top = count - row - 1
        val bottom = count - column - 1
        return listOf(listOf(
                centerAt(Surface.TOP, top, column),
                centerAt(Surface.RIGHT, column, row),
                centerAt(Surface.BOTTOM, row, bottom),
                centerAt(Surface.LEFT, bottom, top)
        ))
    }

    override fun getEdgeCycles(layer: Int, slice: Int): List<List<DoubleSurfaceMove>> {
        return listOf(listOf(
                edgeAt(Surface.LEFT, Surface.TOP, slice),
                edgeAt(Surface.TOP, Surface.RIGHT, slice),
                edgeAt(Surface.RIGHT, Surface.BOTTOM, layer),
                edgeAt(Surface.BOTTOM, Surface.LEFT, layer)
        ))
    }
}
