/*
 * Defines a Link-based algorithm on the U axis, not reversed, with code 308 and symbol Dw, that
 * picks its corner, edge and center pieces out of an IFactModel. Each build method lists fixed
 * holder keys, looks each key up in the model, and keeps the matches in key order, not in model
 * order.
 */
package app.board.layout

import app.color.algorithm.Algorithm2
import common.util.ArrayUtils

class DualGroupSet(tileLevel: Int): Link(Axis.AxisU(false), tileLevel) {
    override val code = 308
    override val symbol = "Dw"

    /**
     * Negating tileLevel gives the mirror, so mirroring twice restores the level, for example 2 to
     * -2 to 2.
     */
    override fun mirror(): Algorithm2  = DualGroupSet(-tileLevel)

    /**
     * Each key is matched against model.corners with find, so the first corner whose holder equals
     * it wins; mapNotNull drops keys with no match, so the group can hold fewer than three
     * corners. The inner it is the corner, the outer it the corner list.
     */
    override fun buildMiddleGroups(model: IFactModel): TripleHolders {
        return model.corners.let {
            ArrayUtils.listOf(listOf(
                newTripleHolder(TOP, RIGHT, BOTTOM),
                newTripleHolder(LEFT, RIGHT, BOTTOM),
                newTripleHolder(TOP, LEFT, BOTTOM)).mapNotNull { t ->
                it.find { it.holder == t }
            })
        }
    }

    override fun buildRightGroups(model: IFactModel): DualHolders {
        return model.edges.let {
            ArrayUtils.listOf(listOf(
                newDualHolder(BOTTOM, TOP),
                newDualHolder(BOTTOM, RIGHT),
                newDualHolder(BOTTOM, LEFT)).mapNotNull { t ->
                    it.find { it.holder == t }
            })
        }
    }

    /**
     * Three center rows: indices 0 to 2 on BOTTOM, then index 1, then index 2 across TOP, RIGHT
     * and LEFT; each row is filtered like the corners, and the rows stay as separate lists.
     */
    override fun buildLeftGroups(model: IFactModel): Chains {
        return model.centers.let {
             listOf<List<ThemeCell>>(
                 listOf(newHolder(BOTTOM, 0), newHolder(BOTTOM, 1), newHolder(BOTTOM, 2))
                        .mapNotNull{ t ->
                         it.find { it.holder == t }
                     },
                 listOf( newHolder(TOP, 1), newHolder(RIGHT, 1), newHolder(LEFT, 1) ).mapNotNull{ t ->
                     it.find { it.holder == t }
                 },
                 listOf(newHolder(TOP, 2), newHolder(RIGHT, 2), newHolder(LEFT, 2)).mapNotNull{ t ->
                     it.find { it.holder == t }
                 }
            )

        }
    }
}
