package app.piece

import app.color.AlgorithmFactory
import app.color.Cell
import app.color.ringFaceMap
import app.color.move.Algorithm2

/**
 * Pieces move along cycles. Subclasses list each cycle in the order a single step moves them.
 */
abstract class SliceRotation(template: Axis, turnNumber: Int) : Algorithm2(template, turnNumber) {

    abstract fun cornerCycles(model: DodecahedronModel): List<List<Cell<*>>>

    abstract fun edgeCycles(model: DodecahedronModel): List<List<Cell<*>>>

    abstract fun centerCycles(model: DodecahedronModel): List<List<Cell<*>>>

    // Reorders each five-piece cycle so that it moves by the number of steps of this rotation.
    override fun cycles(model: AlgorithmFactory<*, *>): List<List<Cell<*>>> {
        val res: List<List<Cell<*>>>
        // Only a DodecahedronModel supplies cycles; any other model yields no moves.
        if (model !is DodecahedronModel) return emptyList()
        // Corner cycles come first, then edge cycles, then center cycles.
        val cycles = cornerCycles(model) + edgeCycles(model) + centerCycles(model)
        // Kotlin's % keeps the dividend's sign, so -2 stays -2, and each case lists both signs of
        // the same step count. A multiple of five moves nothing and yields an empty list.
        when (angle % 5) {
            1, -4 -> res = cycles
            // Two steps: [a, b, c, d, e] becomes [a, c, e, b, d], so neighbours in the new list
            // are two places apart in the old one.
            2, -3 -> {
                val rotated = ArrayList<List<Cell<*>>>(cycles.size)
                for (cycle in cycles) {
                    // A cycle of zero or one piece cannot move and passes through unchanged. Any
                    // longer cycle must hold five entries.
                    if (cycle.size <= 1) rotated.add(cycle)
                    else rotated.add(
                            listOf(
                                    cycle[0],
                                    cycle[2],
                                    cycle[4],
                                    cycle[1],
                                    cycle[3]
                            )
                    )
                }
                res = rotated
            }
            // Three steps: [a, b, c, d, e] becomes [a, d, b, e, c].
            3, -2 -> {
                val rotated = ArrayList<List<Cell<*>>>(cycles.size)
                for (cycle in cycles) {
                    if (cycle.size <= 1) rotated.add(cycle)
                    else rotated.add(
                            listOf(
                                    cycle[0],
                                    cycle[3],
                                    cycle[1],
                                    cycle[4],
                                    cycle[2]
                            )
                    )
                }
                res = rotated
            }
            // Four steps, or one step back: the cycle is reversed after its first entry, giving
            // [a, e, d, c, b].
            4, -1 -> {
                val rotated = ArrayList<List<Cell<*>>>(cycles.size)
                for (cycle in cycles) {
                    if (cycle.size <= 1) rotated.add(cycle)
                    else rotated.add(
                            listOf(
                                    cycle[0],
                                    cycle[4],
                                    cycle[3],
                                    cycle[2],
                                    cycle[1]
                            )
                    )
                }
                res = rotated
            }
            else -> res = emptyList()
        }
        return res
    }

    /** The axis this rotation turns about. */
    val template: Axis get() = axis as Axis

    /** The signed number of fifth turns (the same as [amount]). */
    val turnNumber: Int get() = amount

    /** The move's type code; moves give it as [typeId] or [code]. */
    open val typeId: Int get() = 0
    open val code: Int get() = typeId
    override fun priority(): Int = code

    /** The move's name; moves give it as the function or the property symbol, or as [label]. */
    open fun symbol(): String = ""
    open val symbol: String get() = symbol()
    open val label: String get() = symbol
    override fun label(): String = label

    /** The mark written after a double turn, or "-" for none. */
    open val modifier: String get() = "-"

    /** The move encoded as numbers; moves give it as [values] or [codes]. */
    open val values: List<Int> get() = codes
    open val codes: List<Int> get() = listOf(code, amount)
    override fun extraDegrees(): List<Int> = values

    /** The same turn the other way; moves give it as [copy] or [inverse]. */
    open fun copy(): Algorithm2 = inverse()
    override fun inverse(): Algorithm2 = copy()

    /** The groups are rings of positions in the order the pieces travel (see ringFaceMap). */
    override fun faceMap(groups: List<List<Cell<*>>>): Map<app.color.Surface, app.color.Surface> = ringFaceMap(groups)

    protected fun singleOf(surface: Mode) = SingleSurface(surface)

    protected fun pairOf(surface1: Mode, surface2: Mode) = DualSurface(surface1, surface2)

    protected fun tripleOf(surface1: Mode, surface2: Mode, surface3: Mode) = TripleSurface(surface1, surface2, surface3)
}
