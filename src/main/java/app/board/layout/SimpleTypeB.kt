/*
 * Layout2 on AxisB(true) that combines one BShape feature and one TopRing branch at its own level,
 * has no links, and reports code 303 with symbol B.
 */
package app.board.layout

import app.color.algorithm.Algorithm2

/**
 * Extends Layout2 directly rather than ShapeType, so notation() is not the bracketed ShapeType
 * form.
 */
class SimpleTypeB(level: Int) : Layout2(AxisB(true), level) {
    /**
     * Mirroring only negates the level: SimpleTypeB(2).mirror() gives SimpleTypeB(-2), whose
     * feature and branch then use -2.
     */
    override fun mirror(): Algorithm2 {
        return SimpleTypeB(-level)
    }

    override fun code(): Int {
        return 303
    }

    override fun features(model: TileModel): List<Feature> {
        return listOf(BShape(level))
    }

    override fun branches(model: TileModel): List<Branch> {
        return listOf(TopRing(level))
    }

    override fun links(model: TileModel): List<Link> {
        return emptyList()
    }

    override val symbol: String get() {
        return "B"
    }
}
