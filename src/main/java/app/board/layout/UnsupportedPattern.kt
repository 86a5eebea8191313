/*
 * Serves as the branch slot that SideRowPattern builds on the reversed U axis, picking edges and
 * centers from an IFactModel by fixed holder keys and keeping matches in key order.
 */
package app.board.layout

import app.color.algorithm.Algorithm2
import common.util.ArrayUtils

class UnsupportedPattern(tileLevel: Int): Branch(Axis.AxisU(true), tileLevel)  {
    /**
     * Every read of code throws, so callers must not ask this pattern for its code.
     */
    override val code: Int get() = throw Exception("not support")
    override val symbol = ""

    override fun mirror(): Algorithm2 = UnsupportedPattern(-tileLevel)

    override fun buildRightGroups(model: IFactModel): DualHolders = model.edges.let {
        ArrayUtils.listOf(listOf(
            newDualHolder(TOP, LEFT),
            newDualHolder(LEFT, RIGHT),
            newDualHolder(TOP, RIGHT)
        ).mapNotNull{ t ->
            it.find { it.holder == t }
        })
    }

    /**
     * Only index 0 on LEFT, RIGHT and TOP is looked up; centers missing from the model are
     * dropped.
     */
    override fun buildLeftGroups(model: IFactModel): Chains {
        return model.centers.let {
            ArrayUtils.listOf(listOf(
                newHolder(LEFT, 0),
                newHolder(RIGHT, 0),
                newHolder(TOP, 0)
            ).mapNotNull{ t ->
                it.find { it.holder == t }
            })
        }
    }
}
