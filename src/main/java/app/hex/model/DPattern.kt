package app.hex.model

import app.color.Algorithm2

/**
 * Represents a pattern that selects and rotates cells on the down surface using layered and ring cycles.
 */
class DPattern(sliceIndex: Int) : Pattern2(Axis.Middle(false), sliceIndex) {
    /**
     * Returns the inverse move obtained by reversing the slice index.
     */
    override fun inverse(): Algorithm2 {
        // Only the sign changes. The surface and cycles stay fixed.
        return DPattern(-sliceIndex)
    }

    /**
     * Returns the surface associated with this pattern used to select cells.
     */
    override fun getSurface(): Surface {
        return Surface.BOTTOM
    }

    /**
     * Returns cycles describing how corner cells move around this pattern.
     */
    override fun getLayers(): List<List<CornerCycle>> {
        // One layer of four BOTTOM corners. Their list order is the order the corners cycle, so
        // reordering changes the turn.
        return listOf(
            listOf(
                cornerCycle(
                    Surface.BOTTOM,
                    Surface.FRONT,
                    Surface.LEFT
                ),
                cornerCycle(
                    Surface.BOTTOM,
                    Surface.RIGHT,
                    Surface.FRONT
                ),
                cornerCycle(
                    Surface.BOTTOM,
                    Surface.BACK,
                    Surface.RIGHT
                ),
                cornerCycle(
                    Surface.BOTTOM,
                    Surface.LEFT,
                    Surface.BACK
                ),
            )
        )
    }

    /**
     * Returns vertex groups that describe how cells on edges should rotate.
     */
    override fun getVertexGroups(
        lsl: Int,
        lslp1: Int
    ): List<List<DoubleSurfaceMove>> {
        // LEFT and BACK use lslp1 while FRONT and RIGHT use lsl. Because of this, each ring step
        // takes matching cells on all four sides. For size 5, lsl 0 pairs with lslp1 2.
        return listOf(
            listOf(
                surfaceMove(Surface.BOTTOM, Surface.LEFT, lslp1),
                surfaceMove(Surface.BOTTOM, Surface.FRONT, lsl),
                surfaceMove(Surface.BOTTOM, Surface.RIGHT, lsl),
                surfaceMove(Surface.BOTTOM, Surface.BACK, lslp1)
            )
        )
    }

    /**
     * Returns the starting index for stringification
     */
    override fun typeCode(): Int {
        // Also the first entry of indices(), which comes from Pattern2.
        return 101
    }

    /**
     * Returns the final part of the string for stringification
     */
    override fun suffix(): String {
        return "D"
    }
}
