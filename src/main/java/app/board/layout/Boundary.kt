package app.board.layout

import app.color.AlgorithmFactory
import app.color.Cell
import app.color.algorithm.Algorithm2

/**
 * One part of a four-faced puzzle move: a third of a turn ([level]) about [axis] of the pieces in
 * its groups. Each group is turned by the faces' own tables (see Surface.turn).
 *
 * Parts name their groups differently: corners as [cellGroups], [diagonalGroups] or
 * [buildMiddleGroups]; edges as [columnGroups] or [buildRightGroups]; centers as [rowGroups] or
 * [buildLeftGroups]; they are gathered in [cornerGroups], [edgeGroups] and [centerGroups].
 */
abstract class Boundary(axis: Axis, level: Int) : Algorithm2(axis, level) {

    /** The signed number of thirds (the same as amount). */
    val level: Int get() = amount

    val tileLevel: Int get() = amount

    /** The part's name in notation. */
    open val symbol: String get() = ""

    /** The part's type code; parts give it as the property or the function code. */
    open val code: Int get() = code()

    override fun priority(): Int = code

    override fun label(): String = symbol

    /** The same part turned the other way. */
    abstract fun mirror(): Algorithm2

    override fun inverse(): Algorithm2 = mirror()

    open fun cellGroups(model: TileModel): List<List<Cell<*>>> = emptyList()
    open fun diagonalGroups(model: TileModel): List<List<Cell<*>>> = emptyList()
    open fun buildMiddleGroups(model: IFactModel): List<List<Cell<*>>> = emptyList()

    open fun columnGroups(model: TileModel): List<List<Cell<*>>> = emptyList()
    open fun buildRightGroups(model: IFactModel): List<List<Cell<*>>> = emptyList()

    open fun rowGroups(model: TileModel): List<List<Cell<*>>> = emptyList()
    open fun buildLeftGroups(model: IFactModel): List<List<Cell<*>>> = emptyList()

    open fun cornerGroups(model: TileModel): List<List<Cell<*>>> =
        cellGroups(model) + diagonalGroups(model) + buildMiddleGroups(model)

    open fun edgeGroups(model: TileModel): List<List<Cell<*>>> = columnGroups(model) + buildRightGroups(model)

    open fun centerGroups(model: TileModel): List<List<Cell<*>>> = rowGroups(model) + buildLeftGroups(model)

    override fun cellGroups(model: AlgorithmFactory<*, *>): List<List<Cell<*>>> =
        if (model is TileModel) cornerGroups(model) + edgeGroups(model) + centerGroups(model) else emptyList()
}
