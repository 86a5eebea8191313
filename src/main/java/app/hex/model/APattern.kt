package app.hex.model

import app.color.algorithm.Algorithm2

/** The L face turn: it takes TOP to FRONT. */
class APattern(sliceIndex: Int) : Pattern2(Axis.Lateral(false), sliceIndex) {

    override fun inverse(): Algorithm2 = APattern(-sliceIndex)

    override fun getSurface(): Surface = Surface.LEFT

    override fun getLayers(): List<List<CornerCycle>> = listOf(listOf(
        cornerCycle(Surface.LEFT, Surface.TOP, Surface.FRONT),
        cornerCycle(Surface.LEFT, Surface.FRONT, Surface.BOTTOM),
        cornerCycle(Surface.LEFT, Surface.BOTTOM, Surface.BACK),
        cornerCycle(Surface.LEFT, Surface.BACK, Surface.TOP)
    ))

    /** The LEFT-BACK edge is counted the other way, so it takes lslp1. */
    override fun getVertexGroups(lsl: Int, lslp1: Int): List<List<DoubleSurfaceMove>> = listOf(listOf(
        surfaceMove(Surface.TOP, Surface.LEFT, lsl),
        surfaceMove(Surface.FRONT, Surface.LEFT, lsl),
        surfaceMove(Surface.LEFT, Surface.BOTTOM, lsl),
        surfaceMove(Surface.LEFT, Surface.BACK, lslp1)
    ))

    override fun typeCode(): Int = 102

    override fun suffix(): String = "L"
}
