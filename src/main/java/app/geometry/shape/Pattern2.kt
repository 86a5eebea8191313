package app.geometry.shape

import app.color.AlgorithmFactory
import app.color.Cell
import app.color.algorithm.Algorithm2

/**
 * A Skewb move that turns [phase] steps about [spin]. Its pieces come as groups: the centres of
 * each group of [stances] and the corners of [collectGroups]. Each piece's stickers are turned
 * by the stances' own tables (Stance.applyAxis) and handed to the position they land on.
 *
 * Moves name their parts in one of two ways: [stances] or [groups], [label] / [symbol] or
 * [baseLabel], [mirror] or inverse, and [code] as a property or a function.
 */
abstract class Pattern2(spin: Spin, val phase: Int) : Algorithm2(spin, phase) {

    open val stances: List<List<Stance>> get() = groups
    open val groups: List<List<Stance>> get() = emptyList()

    open val label: String get() = symbol
    open val symbol: String get() = baseLabel()
    open fun baseLabel(): String = ""
    override fun notation(): String = label

    open val code: Int get() = 0
    override fun mask(): Int = code

    open fun mirror(): Algorithm2 = inverse()
    override fun inverse(): Algorithm2 = mirror()

    override fun cycles(model: AlgorithmFactory<*, *>): List<List<Cell<*>>> = arrange(model)

    /** The centre groups of [stances], then the corner groups of [collectGroups]. */
    open fun arrange(model: AlgorithmFactory<*, *>): List<List<Cell<*>>> {
        val board = model as? Board ?: return emptyList()
        val centres = stances.map { group -> group.mapNotNull { board.cells[Maneuver(listOf(it))] } }
        return centres + collectGroups(board)
    }

    /** Each group in the opposite order, for a move that runs its cycles backwards. */
    protected fun adjustGroups(groups: List<List<Cell<*>>>): List<List<Cell<*>>> = groups.map { it.reversed() }

    abstract fun collectGroups(model: Board): List<List<Piece>>

    /** The corner position of three stances. */
    protected fun maneuverOf(first: Stance, second: Stance, third: Stance): Maneuver =
        Maneuver(listOf(first, second, third))

    /** The corner position of three stances (the same as [maneuverOf]). */
    protected fun sequence(first: Stance, second: Stance, third: Stance): Layer = maneuverOf(first, second, third)
}
