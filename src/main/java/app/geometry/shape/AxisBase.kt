package app.geometry.shape

import app.color.AlgorithmFactory
import app.color.Cell

sealed class AxisBase(spin: Spin, phase: Int) : Pattern2(spin, phase) {

    /**
     * Regroups the base arrangement according to the number of quarter turns:
     * half turns split each group of four into two pairs.
     */
    override fun arrange(model: AlgorithmFactory<*, *>): List<List<Cell<*>>> {
        val result = super.arrange(model)
        // In Kotlin % keeps the sign of the dividend, so negative phases from mirror() give -1 to
        // -3. -3 is handled like 1, -2 like 2 and -1 like 3. A multiple of four, e.g. 8, gives 0
        // and an empty list.
        return when (phase % 4) {
            1 -> result
            2 -> {
                val groups = result.flatMap { cells ->
                    // Pair groups up => [(cells[0], cells[2]), (cells[1], cells[3])]
                    if (cells.size > 1)
                        // A group of more than one cell must hold at least four. [a, b, c, d]
                        // becomes [a, c] and [b, d].
                        listOf(listOf(cells[0], cells[2]), listOf(cells[1], cells[3]))
                    else {
                        listOf(cells)
                    }
                }
                groups
            }
            3 -> adjustGroups(result)
            -1 -> adjustGroups(result)
            -2 -> {
                val groups = result.flatMap { cells ->
                    // Pair groups up => [(cells[0], cells[2]), (cells[1], cells[3])]
                    if (cells.size > 1)
                        listOf(listOf(cells[0], cells[2]), listOf(cells[1], cells[3]))
                    else {
                        listOf(cells)
                    }
                }
                groups
            }
            -3 -> result
            else -> emptyList()
        }
    }

    override fun collectGroups(model: Board): List<List<Piece>> = sequences.map { keys ->
        val cells = model.cells.values
        // Keys with no matching cell are dropped, so a group can be shorter than its sequence.
        val orbits = keys.mapNotNull { key -> cells.find { it.holder == key } }
        orbits
    }

    abstract val sequences: List<List<Maneuver>>
}
