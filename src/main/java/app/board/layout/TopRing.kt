/*
 * Defines a Branch on AxisB(true) that picks one group of three centers and one group of three
 * edges out of a TileModel, with corner groups left empty by Branch. Lookups match holder keys
 * against the model's lists in a fixed key order. mirror() negates the level, while code() throws.
 */
package app.board.layout

import app.board.layout.Surface.Companion.BOTTOM
import app.board.layout.Surface.Companion.LEFT
import app.board.layout.Surface.Companion.RIGHT
import app.color.algorithm.Algorithm2

class TopRing(level: Int) : Branch(AxisB(true), level) {
    override fun code(): Int {
        throw Exception("not support")
    }

    override fun mirror(): Algorithm2 {
        return TopRing(-level)
    }

    override fun centerGroups(model: TileModel): List<List<Center>> {
        // Keys are LEFT at level 1, BOTTOM at level 2 and RIGHT at level 2. Each key takes the
        // first center with an equal holder, and mapNotNull silently drops keys that have no
        // match.
        return listOf(
            listOf(
                centerHolder(LEFT, 1),
                centerHolder(BOTTOM, 2),
                centerHolder(RIGHT, 2),
            ).mapNotNull { holder ->
                model.centers.firstOrNull {
                    it.holder == holder
                }
            }
        )
    }

    override fun edgeGroups(model: TileModel): List<List<DualSurfaceBlock>> {
        // The keys cover the three edges that do not involve TOP. Any unmatched key is dropped, so
        // the group can shrink but never holds null.
        return listOf(
            listOf(
                edgeHolder(LEFT, RIGHT),
                edgeHolder(LEFT, BOTTOM),
                edgeHolder(RIGHT, BOTTOM)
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
