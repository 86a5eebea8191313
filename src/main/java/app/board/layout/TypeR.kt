/*
 * ShapeType on AxisR(true) that combines an RShape feature and a BottomRing branch at the layout's
 * level with an LwShape link at the negated level, and reports code 314 with symbol R.
 */
package app.board.layout

import app.color.algorithm.Algorithm2

class TypeR(level: Int) : ShapeType(AxisR(true), level) {
    override fun mirror(): Algorithm2 {
        return TypeR(-level)
    }

    override fun code(): Int {
        return 314
    }

    override fun features(model: TileModel): List<Feature> {
        return listOf(RShape(level))
    }

    override fun branches(model: TileModel): List<Branch> {
        return listOf(BottomRing(level))
    }

    override fun links(model: TileModel): List<Link> {
        // With level 1 the link is LwShape(-1). Under mirror() every level flips sign, including
        // the BottomRing's level.
        return listOf(LwShape(-level))
    }

    override val symbol: String get() {
        return "R"
    }
}
