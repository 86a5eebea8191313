/*
 * Holds one surface, reports a count of 1, and uses level as its cell index.
 */
package app.board.layout

import common.util.ArrayUtils

class SingleSurfaceBlock(surface: Surface, val level:Int): SurfaceSet(arrayOf(surface)) {
    override fun getCellIndexes(): List<Int> = ArrayUtils.listOf(level)
    override fun count(): Int = 1
}
