package app.hex.model

import app.color.algorithm.Algorithm2

/** The B face turn: it takes TOP to LEFT. */
class BPattern(sliceIndex: Int) : Pattern2(Axis.Clockwise(false), sliceIndex) {

    override fun inverse(): Algorithm2 = BPattern(-sliceIndex)

    override fun getSurface(): Surface = Surface.BACK

    override fun getLayers(): List<List<CornerCycle>> = listOf(listOf(
        cornerCycle(Surface.BACK, Surface.TOP, Surface.RIGHT),
        cornerCycle(Surface.BACK, Surface.LEFT, Surface.TOP),
        cornerCycle(Surface.BACK, Surface.BOTTOM, Surface.LEFT),
        cornerCycle(Surface.BACK, Surface.RIGHT, Surface.BOTTOM)
    ))

    /** The LEFT and BOTTOM edges are counted the other way, so they take lslp1. */
    override fun getVertexGroups(lsl: Int, lslp1: Int): List<List<DoubleSurfaceMove>> = listOf(listOf(
        surfaceMove(Surface.TOP, Surface.BACK, lsl),
        surfaceMove(Surface.LEFT, Surface.BACK, lslp1),
        surfaceMove(Surface.BOTTOM, Surface.BACK, lslp1),
        surfaceMove(Surface.RIGHT, Surface.BACK, lsl)
    ))

    override fun typeCode(): Int = 105

    override fun suffix(): String = "B"
}
