/*
 * Groups two surfaces into a set that reports a count of 2 and cell index 0.
 */
package app.board.layout

import common.util.ArrayUtils

class DualSurfaceShape(surface1: Surface, surface2: Surface): SurfaceSet(arrayOf(surface1, surface2)) {
    private val level = 2
    override fun getCellIndexes(): List<Int> = ArrayUtils.listOf(0)
    override fun count(): Int = level
}
