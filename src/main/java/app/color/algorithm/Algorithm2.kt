package app.color.algorithm

import app.color.AlgorithmFactory
import app.color.Axis
import app.color.Cell

/**
 * A move that turns [amount] steps about [axis] and changes the pieces it collects.
 */
abstract class Algorithm2(val axis: Axis, val amount: Int) : Algorithm {

    /** The groups of pieces that the move changes in [model]. */
    abstract fun collectCells(model: AlgorithmFactory<*, *>): List<List<Cell<*>>>

    abstract fun inverse(): Algorithm2

    /** The move's name without its amount. */
    abstract fun label(): String

    /** The amount as notation writes it. */
    open fun sign(): String = amount.toString()

    /** The move as notation writes it. */
    open fun displayName(): String = label() + sign()

    /** The move's type code, which orders and encodes moves. */
    abstract fun priority(): Int

    /** The move encoded as numbers: its type code and its parameter. */
    open fun extraDegrees(): List<Int> = listOf(priority(), amount)

    /** The move encoded as numbers, as stored in case extras (see [extraDegrees]). */
    fun toMoveList(): List<Int> = extraDegrees()

    override fun toString(): String = displayName()
}
