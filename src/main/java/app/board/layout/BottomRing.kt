/*
 * Defines a Branch on AxisR(true) that picks one group of three centers and one group of three
 * edges out of a TileModel, with corner groups left empty by Branch. Both group methods build
 * holder keys in a fixed order and look each one up in the model's lists. mirror() rebuilds the
 * ring with the level negated, while code() throws instead of returning a number.
 */
package app.board.layout

import app.board.layout.Surface.Companion.BOTTOM
import app.board.layout.Surface.Companion.RIGHT
import app.board.layout.Surface.Companion.TOP
import app.color.algorithm.Algorithm2

/**
 * The axis is fixed as AxisR(true); only the level varies, and it changes sign under mirror().
 */
class BottomRing(level: Int) : Branch(AxisR(true), level) {
    override fun code(): Int {
        throw Exception("not support")
    }

    override fun mirror(): Algorithm2 {
        return BottomRing(-level)
    }

    override fun centerGroups(model: TileModel): List<List<Center>> {
        // Keys are TOP at level 2, RIGHT at level 1 and BOTTOM at level 1. Each key takes the
        // first model center whose holder equals it, and mapNotNull drops keys with no match, so
        // the one inner list keeps key order but can hold fewer than three cells.
        return listOf(
            listOf(
                centerHolder(TOP, 2),
                centerHolder(RIGHT, 1),
                centerHolder(BOTTOM, 1),
            ).mapNotNull {holder ->
                model.centers.firstOrNull {
                    it.holder == holder
                }
            }
        )
    }

    override fun edgeGroups(model: TileModel): List<List<DualSurfaceBlock>> {
        // The keys cover the three edges that do not involve LEFT. Lookup works as in
        // centerGroups, so any unmatched key is dropped rather than producing null.
        return listOf(
            listOf(
                edgeHolder(TOP, RIGHT),
                edgeHolder(RIGHT, BOTTOM),
                edgeHolder(TOP, BOTTOM),
            ).mapNotNull { holder ->
                model.edges.firstOrNull {
                    it.holder == holder
                }
            }
        )
    }

    override val symbol: String get() {
        return ""
    }
}
