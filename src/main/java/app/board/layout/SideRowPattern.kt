/*
 * Builds the layout for code 300, symbol U, on the reversed U axis: one UShape tile and one
 * UnsupportedPattern slot at the same tileLevel, and no links; mirror negates tileLevel.
 */
package app.board.layout

import app.color.algorithm.Algorithm2
import common.util.ArrayUtils

class SideRowPattern(tileLevel: Int): Layout2(Axis.AxisU(true), tileLevel) {
    override val code = 300
    override val symbol = "U"
    override fun mirror(): Algorithm2  = SideRowPattern(-tileLevel)

    override fun buildTiles(model: IFactModel): Links = ArrayUtils.listOf(UShape(tileLevel))

    override fun buildSlots(model: IFactModel): Branches = ArrayUtils.listOf(UnsupportedPattern(tileLevel))

    override fun buildLinks(model: IFactModel): List<Link> = emptyList()
}
