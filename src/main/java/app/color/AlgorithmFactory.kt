package app.color

import app.color.algorithm.Algorithm
import app.color.algorithm.Algorithm2

/**
 * A puzzle's state: its piece positions ([cells], keyed by position) with the colours that stand
 * on them, and how moves change them.
 */
abstract class AlgorithmFactory<C : Cell<*>, S : Surface> : DialModel<C, S> {

    constructor()

    /** [immutable] marks a model that only shows a state. */
    constructor(immutable: Boolean) : this() {
        this.immutable = immutable
    }

    var immutable: Boolean = false
        private set

    /**
     * The saved text of the case this state stands for, "<puzzle type>:<moves from solved>" (see
     * cube.alg.AlgorithmParser); null when the state was not built from moves.
     */
    var savedText: String? = null

    /** The saved text of a new case in this state, or null. */
    fun createAlgorithm(): String? = savedText

    /** Which of the family's symmetry cases the puzzle has (e.g. the cube's size class); 0 by default. */
    open val symmetry: Int get() = 0

    /** How many pieces the puzzle has; families name it [cellCount], [slotCount] or [size]. */
    open val cellCount: Int get() = slotCount
    open val slotCount: Int get() = cells.size
    open fun size(): Int = cellCount

    /** How many faces the puzzle has. */
    open fun sideCount(): Int = cells.values.flatMap { it.key.colors }.toSet().size

    val cells: MutableMap<Holder<*>, C> = LinkedHashMap()

    /** The pieces by position (the same map as [cells]). */
    val pieces: MutableMap<Holder<*>, C> get() = cells

    /** The pieces by position (the same map as [cells]). */
    val map: MutableMap<Holder<*>, C> get() = cells

    /** The pieces by position (the same map as [cells]). */
    val childModels: MutableMap<Holder<*>, C> get() = cells

    /** The groups of pieces that [alg] changes here; none for a move that turns no pieces. */
    open fun groupsFor(alg: Algorithm): List<List<Cell<*>>> =
        (alg as? Algorithm2)?.collectCells(this) ?: emptyList()

    /**
     * Turns the colours of every group that the move names. A move given as cycles of positions
     * (see Algorithm2.faceMap) moves each group's colours one position on; otherwise each
     * position's colours are turned (see Cell.colorsFor) and handed to the position of the group
     * whose surfaces they land on. Returns whether the move applied.
     */
    open fun applyAlgorithm(alg: Algorithm): Boolean {
        if (alg !is Algorithm2) return false
        alg.subMoves(this)?.let { parts ->
            parts.forEach { applyAlgorithm(it) }
            return true
        }
        val groups = groupsFor(alg)
        alg.faceMap(groups)?.let { faces ->
            moveAlongCycles(groups, faces)
            return true
        }
        groups.forEach { group ->
            val turned = group.map { cell -> cell.apply(alg) }
            group.forEach { cell ->
                val surfaces = cell.key.colors.toSet()
                turned.firstOrNull { it.keys == surfaces }?.let { cell.takeColors(it) }
            }
        }
        return true
    }

    /** Applies the moves in order. */
    fun load(moves: List<Algorithm>) {
        moves.forEach { applyAlgorithm(it) }
    }

    /** The saved form of this puzzle's diagram with the thumbnail form [header] (no extras). */
    fun serialize(header: cube.alg.ShapeSpec): String = com.milerix.base.algorithm.ModelParser.serialize(this, header)

    /** The same as [serialize], as the thumbnail dialog names it. */
    fun format(header: cube.alg.ShapeSpec): String = serialize(header)

    /** Same as [load]. */
    fun fill(moves: List<Algorithm>) = load(moves)

    /**
     * Puts the puzzle into the case that [reverse] stands for: its setup moves
     * ([ReverseAlgorithm.algorithms]) are applied and then, when [center] is set, its whole-puzzle
     * turns ([ReverseAlgorithm.reserve]), so that the centres stand as on the solved puzzle.
     */
    fun loadAlgorithm(reverse: app.puzzle.algorithm.ReverseAlgorithm, center: Boolean) {
        load(reverse.algorithms)
        if (center) load(reverse.reserve)
    }

    /** Same as [load]. */
    fun applyMoves(moves: List<Algorithm>) = load(moves)
}
