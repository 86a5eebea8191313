package app.geometry.turn

import app.color.AlgorithmFactory
import app.color.Cell

abstract class PieceFilter(axis: Axis, steps: Int)
    : AxisTurn(axis, steps) {

    /**
     * Only corners and edges in the filtered layer are taken, so middles never move. A non-Board
     * model gives no groups.
     */
    override fun piecesIn(model: AlgorithmFactory<*, *>): List<List<Cell<*>>> {
        return if (model is Board) {
            (model.corners + model.edges).filter {
                it.surface.layers().contains(getLayer())
            }.turnGroups()
        } else {
            listOf()
        }
    }

    abstract fun getLayer(): Layer

    /** The move's name as notation writes it. */
    open fun getLabel(): String = ""

    override fun notation(): String = getLabel()

    /** The move encoded as numbers: its type code and its steps. */
    open fun getParams(): List<Int> = listOf(priority(), amount)

    override fun encode(): List<Int> = getParams()
}
