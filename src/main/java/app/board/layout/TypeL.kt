/*
 * ShapeType on AxisL(true) that combines a LowerLShape feature and an EmptyShape branch at the
 * layout's level with a ThreeGroupSet link at the negated level, and reports code 313 with symbol
 * L.
 */
package app.board.layout

import app.color.algorithm.Algorithm2

class TypeL(level: Int) : ShapeType(AxisL(true), level) {
    override fun mirror(): Algorithm2 {
        return TypeL(-level)
    }

    override fun code(): Int {
        return 313
    }

    override fun features(model: TileModel): List<Feature> {
        return listOf(LowerLShape(level))
    }

    override fun branches(model: TileModel): List<Branch> {
        return listOf(EmptyShape(level))
    }

    override fun links(model: TileModel): List<Link> {
        // With level 2 the link is ThreeGroupSet(-2). mirror() gives TypeL(-2), whose link becomes
        // ThreeGroupSet(2).
        return listOf(ThreeGroupSet(-level))
    }

    override val symbol: String get() {
        return "L"
    }
}
