package app.hex.model

import app.color.algorithm.Algorithm2

/**
 * A turn of an inner slice between L and R, [layers] slices left of R, the way R turns
 * ([axis] Lateral(true)) unless another axis is given.
 */
open class DeepBaseTurn(layers: Int, sliceIndex: Int, axis: Axis = Axis.Lateral(true)) :
    MultiSliceMove(layers, axis, sliceIndex) {

    override val typeCode: Int get() = 109

    override val suffix: String get() = "${layers + 2}R"

    override fun getInverse(): Algorithm2 = DeepBaseTurn(layers, -sliceIndex, axis as Axis)

    /** Column [row] from the right of FRONT, TOP, BACK and BOTTOM at place [column]: an R turn takes FRONT to TOP. */
    override fun getCornerCycles(row: Int, column: Int, count: Int): List<List<Cycle>> = listOf(listOf(
        centerAt(Surface.FRONT, column, count - row - 1),
        centerAt(Surface.TOP, column, count - row - 1),
        centerAt(Surface.BACK, count - column - 1, row),
        centerAt(Surface.BOTTOM, column, count - row - 1)
    ))

    /** The edges across the slice are counted from LEFT, so all four take [slice]. */
    override fun getEdgeCycles(layer: Int, slice: Int): List<List<DoubleSurfaceMove>> = listOf(listOf(
        edgeAt(Surface.TOP, Surface.FRONT, slice),
        edgeAt(Surface.TOP, Surface.BACK, slice),
        edgeAt(Surface.BOTTOM, Surface.BACK, slice),
        edgeAt(Surface.FRONT, Surface.BOTTOM, slice)
    ))
}
