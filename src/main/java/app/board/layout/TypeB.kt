/*
 * ShapeType on AxisB(true) that combines a BShape feature and a TopRing branch at the layout's
 * level with an FwShape link at the negated level, and reports code 315 with symbol B.
 */
package app.board.layout

import app.color.algorithm.Algorithm2

class TypeB(level: Int) : ShapeType(AxisB(true), level) {
    override fun mirror(): Algorithm2 {
        return TypeB(-level)
    }

    override fun code(): Int {
        return 315
    }

    override fun features(model: TileModel): List<Feature> {
        return listOf(BShape(level))
    }

    override fun branches(model: TileModel): List<Branch> {
        return listOf(TopRing(level))
    }

    override fun links(model: TileModel): List<Link> {
        // The link takes -level, so TypeB(1) yields FwShape(-1) beside BShape(1) and TopRing(1).
        // Its mirror, TypeB(-1), flips all three signs.
        return listOf(FwShape(-level))
    }

    override val symbol: String get() {
        return "B"
    }
}
