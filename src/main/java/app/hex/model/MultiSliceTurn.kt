package app.hex.model

/**
 * A turn of an inner slice between U and D, [depth] slices below U, the way U turns
 * ([axis] Middle(true)) unless another axis is given.
 */
open class MultiSliceTurn(depth: Int, sliceIndex: Int, axis: Axis = Axis.Middle(true)) :
    MultiSliceMove(depth, axis, sliceIndex) {

    override fun typeCode(): Int = 106

    override fun suffix(): String = "${depth + 2}U"

    override fun inverse(): app.color.algorithm.Algorithm2 = MultiSliceTurn(depth, -sliceIndex, axis as Axis)

    /** Row [ring] of FRONT, LEFT, BACK and RIGHT, at place [ringOffset]: a U turn takes FRONT to LEFT. */
    override fun cornerCycles(ring: Int, ringOffset: Int, depth: Int): List<List<Cycle>> = listOf(listOf(
        centerAt(Surface.FRONT, ring, ringOffset),
        centerAt(Surface.LEFT, ring, ringOffset),
        centerAt(Surface.BACK, ring, ringOffset),
        centerAt(Surface.RIGHT, ring, ringOffset)
    ))

    /** The side edges are counted from TOP, so all four take [ring]. */
    override fun edgeCycles(ring: Int, ringOffset: Int): List<List<DoubleSurfaceMove>> = listOf(listOf(
        edgeAt(Surface.FRONT, Surface.LEFT, ring),
        edgeAt(Surface.LEFT, Surface.BACK, ring),
        edgeAt(Surface.BACK, Surface.RIGHT, ring),
        edgeAt(Surface.RIGHT, Surface.FRONT, ring)
    ))
}
