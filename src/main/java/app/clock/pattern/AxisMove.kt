/*
 * Base for single-axis moves whose affected cells are the indices listed by degrees().
 */
package app.clock.pattern

import app.color.Algorithms.Algorithm2
import app.color.AlgorithmFactory
import app.color.Cell

abstract class AxisMove(axis: Axis, amount: Int) : Algorithm2(axis, amount) {
    abstract fun degrees(): List<Int>
    /**
     * Needs a ClockBoard; indices with no cell are dropped, leaving one group.
     */
    override fun collectCells(model: AlgorithmFactory<*, *>): List<List<Cell<*>>> = listOf(degrees().mapNotNull {
        (model as ClockBoard).cells[ClockKey(it)]
    })
    /**
     * An amount of 3 gives "3+" and -2 gives "2-".
     */
    override fun sign(): String = if (amount >= 0) "$amount+" else "${-amount}-"
}
