package app.color

import app.color.algorithm.Algorithm
import app.color.algorithm.Algorithm2

/**
 * A puzzle's state: its pieces ([cells], keyed by position) and how moves change them.
 */
abstract class AlgorithmFactory<C : Cell<*>, S : Surface> : DialModel<C, S> {

    /** How many pieces the puzzle has; families name it [cellCount] or [slotCount]. */
    open val cellCount: Int get() = slotCount
    open val slotCount: Int get() = cells.size

    val cells: MutableMap<Holder<*>, C> = LinkedHashMap()

    /** The pieces by position (the same map as [cells]). */
    val pieces: MutableMap<Holder<*>, C> get() = cells

    /** The groups of pieces that [alg] changes here; none for a move that turns no pieces. */
    open fun groupsFor(alg: Algorithm): List<List<Cell<*>>> =
        (alg as? Algorithm2)?.collectCells(this) ?: emptyList()

    /** Turns every piece that the move names; returns whether the move applied. */
    open fun applyAlgorithm(alg: Algorithm): Boolean {
        if (alg !is Algorithm2) return false
        groupsFor(alg).forEach { group -> group.forEach { cell -> cell.apply(alg) } }
        return true
    }

    /** Applies the moves in order. */
    fun load(moves: List<Algorithm>) {
        moves.forEach { applyAlgorithm(it) }
    }
}
