package app.color.algorithm

import app.color.AlgorithmFactory
import app.color.Axis
import app.color.Cell
import app.color.Surface

/**
 * A move that turns [amount] steps about [axis] and changes the pieces it collects.
 *
 * Puzzle families name a move's parts differently. Each family overrides one name of each chain:
 * the pieces it moves ([collectCells], [piecesIn], [cellGroups] or [cycles]), its name ([label]
 * or [notation]), its type code ([priority], [code] or [mask]) and its encoding ([extraDegrees]
 * or [encode]).
 */
abstract class Algorithm2(val axis: Axis, val amount: Int) : Algorithm {

    /** The signed number of steps (the same as [amount]). */
    val turns: Int get() = amount

    /** The signed number of steps (the same as [amount]). */
    val angle: Int get() = amount

    /** The groups of pieces that the move changes in [model]. */
    open fun collectCells(model: AlgorithmFactory<*, *>): List<List<Cell<*>>> = piecesIn(model)

    open fun piecesIn(model: AlgorithmFactory<*, *>): List<List<Cell<*>>> = cellGroups(model)

    open fun cellGroups(model: AlgorithmFactory<*, *>): List<List<Cell<*>>> = cycles(model)

    open fun cycles(model: AlgorithmFactory<*, *>): List<List<Cell<*>>> = emptyList()

    /**
     * For a move whose groups are cycles of positions in the order the pieces travel, where it
     * sends each face; null for a move whose pieces turn by their faces' own rules.
     */
    open fun faceMap(groups: List<List<Cell<*>>>): Map<Surface, Surface>? = null

    /** For a move made of parts that turn together, the parts; null for a single move. */
    open fun subMoves(model: AlgorithmFactory<*, *>): List<Algorithm2>? = null

    abstract fun inverse(): Algorithm2

    /** The move's name without its amount. */
    open fun label(): String = notation()

    open fun notation(): String = ""

    /** The amount as notation writes it. */
    open fun sign(): String = amount.toString()

    /** Text written after the move's name (e.g. a wide-turn mark); none by default. */
    open fun suffix(): String = ""

    /** The move as notation writes it. */
    open fun displayName(): String = label() + sign()

    /** The move's type code, which orders and encodes moves. */
    open fun priority(): Int = code()

    open fun code(): Int = mask()

    open fun mask(): Int = 0

    /** The move encoded as numbers: its type code and its parameter. */
    open fun extraDegrees(): List<Int> = encode()

    open fun encode(): List<Int> = listOf(priority(), amount)

    /** The move encoded as numbers, as stored in case extras (see [extraDegrees]). */
    fun toMoveList(): List<Int> = extraDegrees()

    override fun toString(): String = displayName()
}
