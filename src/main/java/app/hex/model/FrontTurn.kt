/*
 * A single front-face turn. The corners cycle TOP-RIGHT, RIGHT-BOTTOM, BOTTOM-LEFT, LEFT-TOP. The
 * edges cycle with the top and right edges at major and the bottom and left edges at minor.
 */
package app.hex.model

import app.color.algorithm.Algorithm2

class FrontTurn(sliceIndex: Int) : Pattern2(Axis.Clockwise(true), sliceIndex) {

    /**
     * Only sliceIndex is negated; the axis is fixed by the constructor.
     */
    override fun getInverse(): Algorithm2 = FrontTurn(-sliceIndex)

    override fun getSurface(): Surface = Surface.FRONT

    override fun getLayers(): List<List<CornerCycle>> {
        val f = Surface.FRONT
        return listOf(listOf(
            cornerOf(f, Surface.TOP, Surface.RIGHT),
            cornerOf(f, Surface.RIGHT, Surface.BOTTOM),
            cornerOf(f, Surface.BOTTOM, Surface.LEFT),
            cornerOf(f, Surface.LEFT, Surface.TOP)
        ))
    }

    override fun getVertexGroups(major: Int, minor: Int): List<List<DoubleSurfaceMove>> {
        val f = Surface.FRONT
        return listOf(listOf(
            edgeOf(f, Surface.TOP, major),
            edgeOf(f, Surface.RIGHT, major),
            edgeOf(f, Surface.BOTTOM, minor),
            edgeOf(f, Surface.LEFT, minor)
        ))
    }

    override val typeCode: Int get() = 104

    override val suffix: String get() = "F"

}
