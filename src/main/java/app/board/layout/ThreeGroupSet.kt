/*
 * Defines a Link-based algorithm on the L axis, not reversed, with code 311 and symbol Rw, whose
 * corner and edge groups all include the RIGHT face. Each build method looks up fixed holder keys
 * in an IFactModel and keeps the matches in key order, so keys missing from the model shrink a
 * group.
 */
package app.board.layout

import app.color.algorithm.Algorithm2
import common.util.ArrayUtils

class ThreeGroupSet(tileLevel: Int): Link(Axis.AxisL(false), tileLevel) {
    override val code = 311
    override val symbol = "Rw"

    override fun mirror(): Algorithm2 = ThreeGroupSet(-tileLevel)


    /**
     * Every corner key includes RIGHT; the first corner whose holder equals a key is taken, and a
     * key with no match is dropped rather than failing.
     */
    override fun buildMiddleGroups(model: IFactModel): TripleHolders = model.corners.let {
        ArrayUtils.listOf(listOf(
            newTripleHolder( RIGHT, TOP, LEFT),
            newTripleHolder( RIGHT, LEFT, BOTTOM),
            newTripleHolder(RIGHT, BOTTOM, TOP)).mapNotNull { t ->
            it.find { it.holder == t }
        })
    }

    override fun buildRightGroups(model: IFactModel): DualHolders = model.edges.let {
        ArrayUtils.listOf(listOf(
            newDualHolder(RIGHT, TOP),
            newDualHolder(RIGHT, LEFT),
            newDualHolder(RIGHT, BOTTOM)
        ).mapNotNull { t ->
            it.find { it.holder == t }
        })
    }

    /**
     * The RIGHT row is listed as indices 0, 2, 1, so the result follows that order; the other two
     * rows mix indices across TOP, LEFT and BOTTOM.
     */
    override fun buildLeftGroups(model: IFactModel): Chains = model.centers.let {
        listOf<List<ThemeCell>>(
            listOf(newHolder( RIGHT, 0), newHolder( RIGHT, 2), newHolder(RIGHT, 1)).mapNotNull { t ->
                it.find { it.holder == t }
            }
            ,
            listOf(newHolder(TOP, 0), newHolder(LEFT, 1), newHolder(BOTTOM, 1)).mapNotNull { t ->
                it.find { it.holder == t }
            }
            ,
            listOf(newHolder(TOP, 2), newHolder(LEFT, 0), newHolder(BOTTOM, 2)).mapNotNull { t ->
                it.find { it.holder == t }
            }
        )
    }
}
