package app.cube.solver

import app.cube.model.tables.CubeCoord
import app.cube.model.tables.MoveTable
import app.cube.model.tables.Notation
import kotlin.math.floor

/**
 * IDA* (Iterative Deepening A*) search to find a cube solution.
 * @param moveTables List of move tables to use for searching.
 * @param moves Move indices tried at each search step.
 */
open class IdaSolver(val moveTables: List<MoveTable>, val moves: List<Int>) {

    // Pruning tables, each paired with the indices of the coordinates it combines
    val stack = mutableListOf<Pair<CubeCoord, List<Int>>>()


    /**
     * Formats a list of move indices into a solution string.
     * @param solution List of move indices representing the solution.
     */
    open fun formatSolution(solution: List<Int>): String = Notation.format(solution, "FRUBLD")


    /**
     * Creates a new search state with the given solution and coordinates.
     * @param solution List of move indices representing the solution.
     * @param indexes List of coordinate indices.
     */
    open fun newState(solution: List<Int>, indexes: List<Int>): Pair<List<Int>, List<Int>> =
        solution to indexes


    /**
     * Perform a search to find the solution for the cube state.
     * * IDA* (Iterative Deepening A*) search to find a cube solution.
     * @param indexes List of coordinate indices.
     * @param depth Maximum depth to search.
     * @param lastMove Last move index applied.
     * @param solution List of move indices representing the current solution.
     */
    fun search(
        indexes: List<Int>,
        depth: Int,
        lastMove: Int?,
        solution: List<Int>,
    ): Pair<List<Int>, List<Int>>? {
        var pruneDepth = 0
        for (idx in stack.indices) {
            // Packs the combined coordinates into one mixed-radix index. With sizes 3 and 5 and
            // values 2 and 4, the index is 2 + 4*3 = 14.
            val (table, tableIdx) = stack[idx].second.let { ids ->
                var tableIdx = indexes[ids[0]]
                var factor = 1
                for (i in 1 until ids.size) {
                    factor *= moveTables[ids[i - 1]].size
                    tableIdx += indexes[ids[i]] * factor
                }
                stack[idx].first to tableIdx
            }

            val tableDepth = table.pruneDepth(tableIdx)
            // The table depth is a lower bound on the moves still needed, so going past the
            // remaining depth ends this branch.
            if (tableDepth > depth) return null
            pruneDepth = maxOf(pruneDepth, tableDepth)
        }
        // Every table reports 0 here, and that is taken as solved.
        if (pruneDepth == 0) return newState(solution, indexes)
        if (depth > 0) {
            for (idx in moves.indices) {
                val move = moves[idx]
                if (lastMove != null) {
                    // Skip turns of the last move's face, and of its opposite face when that
                    // one comes earlier in "FRUBLD", so opposite faces are tried in one order only
                    if (floor(move / 3.0) == floor(lastMove / 3.0)) {
                        continue
                    }
                    if (floor(move / 3.0) == floor(lastMove / 3.0) - 3.0) {
                        continue
                    }
                }
                val nextCoords = ArrayList<Int>()
                for (i in indexes.indices) {
                    // indexes and moveTables pair by position, so coordinate i moves through table
                    // i.
                    nextCoords.add(moveTables[i].transform(indexes[i], move))

                }
                // solution + listOf(move) builds a new list, so sibling branches never share a
                // path.
                search(
                    nextCoords,
                    depth - 1,
                    move,
                    solution + listOf(move)
                )?.let { return it }
            }
        }
        return null
    }


    /**
     * Solves the cube state represented by the given indexers.
     * @param scramble A string representation of the scrambled cube state.
     * @return A string representation of the solution, or an empty string if none is found.
     */

    open fun solve(scramble: String): String {
        val coords = ArrayList<Int>()
        // parse the scramble into move indices
        val scramMoveSequence = ArrayList<Int>()
        // Each token is a face letter plus an optional suffix. The move index is face * 3 + the
        // suffix value, so R gives 3 plus its suffix. A suffix absent from Notation.suffixes
        // counts as 0.
        scramble.split(" ").filter { it.isNotEmpty() }.forEach { scr ->
            val faceStr = scr.substring(0, 1)
            val faceIdx = listOf('F', 'R', 'U', 'B', 'L', 'D').indexOf(faceStr[0]).times(3)
            val times = Notation.suffixes[scr.substring(1)] ?: 0
            scramMoveSequence.add(faceIdx + times)
        }
        // apply scramble to coords
        for (i in moveTables.indices) {
            // Every coordinate starts at its solved value. Each scramble move is then applied to
            // all coordinates, in scramble order.
            coords.add(moveTables[i].solved)
        }
        for (move in scramMoveSequence) {
            for (i in coords.indices) {
                coords[i] = moveTables[i].transform(coords[i], move)
            }
        }
        // solve the scrambled cube
        for (depth in 0..21) {
            val solution = search(coords, depth, null, emptyList())
            if (solution != null) {
                return formatSolution(solution.first)
            }
        }
        return ""
    }
}
