package app.hex.model

import app.color.algorithm.Algorithm2

/** The R face turn: it takes FRONT to TOP. */
class JPattern(sliceIndex: Int) : Pattern2(Axis.Lateral(true), sliceIndex) {

    override fun inverse(): Algorithm2 = JPattern(-sliceIndex)

    override fun getSurface(): Surface = Surface.RIGHT

    override fun getLayers(): List<List<CornerCycle>> = listOf(listOf(
        cornerCycle(Surface.RIGHT, Surface.FRONT, Surface.TOP),
        cornerCycle(Surface.RIGHT, Surface.TOP, Surface.BACK),
        cornerCycle(Surface.RIGHT, Surface.BACK, Surface.BOTTOM),
        cornerCycle(Surface.RIGHT, Surface.BOTTOM, Surface.FRONT)
    ))

    /** The RIGHT-BACK edge is counted the other way, so it takes lslp1. */
    override fun getVertexGroups(lsl: Int, lslp1: Int): List<List<DoubleSurfaceMove>> = listOf(listOf(
        surfaceMove(Surface.RIGHT, Surface.FRONT, lsl),
        surfaceMove(Surface.TOP, Surface.RIGHT, lsl),
        surfaceMove(Surface.RIGHT, Surface.BACK, lslp1),
        surfaceMove(Surface.RIGHT, Surface.BOTTOM, lsl)
    ))

    override fun typeCode(): Int = 103

    override fun suffix(): String = "R"
}
