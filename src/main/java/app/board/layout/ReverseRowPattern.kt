/*
 * Builds the layout for code 302, symbol R, on the reversed R axis: one RShape tile and one
 * BottomRing slot at the same tileLevel, and no links; mirror negates tileLevel.
 */
package app.board.layout

import app.color.algorithm.Algorithm2
import common.util.ArrayUtils

class ReverseRowPattern(tileLevel: Int): Layout2(Axis.AxisR(true), tileLevel) {
    override val code = 302
    override val symbol = "R"
    override fun mirror(): Algorithm2  = ReverseRowPattern(-tileLevel)

    override fun buildTiles(model: IFactModel): Links = ArrayUtils.listOf(RShape(tileLevel))

    override fun buildSlots(model: IFactModel): Branches = ArrayUtils.listOf(BottomRing(tileLevel))

    override fun buildLinks(model: IFactModel): List<Link> = emptyList()

}
