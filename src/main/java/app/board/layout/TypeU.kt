/*
 * ShapeType on AxisU(true) that combines a UShape feature and an UnsupportedPattern branch at the
 * layout's level with a DualGroupSet link at the negated level, and reports code 312 with symbol
 * U.
 */
package app.board.layout

import app.color.algorithm.Algorithm2

class TypeU(level: Int) : ShapeType(AxisU(true), level) {
    override fun mirror(): Algorithm2 {
        return TypeU(-level)
    }

    override fun code(): Int {
        return 312
    }

    override fun features(model: TileModel): List<Feature> {
        return listOf(UShape(level))
    }

    override fun branches(model: TileModel): List<Branch> {
        return listOf(UnsupportedPattern(level))
    }

    override fun links(model: TileModel): List<Link> {
        // The link takes -level, so TypeU(3) yields DualGroupSet(-3), and mirror() turns it into
        // DualGroupSet(3).
        return listOf(DualGroupSet(-level))

    }

    override val symbol: String get() {
        return "U"
    }
}
