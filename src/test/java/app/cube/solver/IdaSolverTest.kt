package app.cube.solver

import app.cube.model.tables.MoveTable
import app.cube.model.tables.SearchState
import org.junit.Assert.assertEquals
import org.junit.Test

/** The cross solver's search: shortest solutions over move tables, with pruning. */
class IdaSolverTest {

    /** A coordinate with four values that only the turns of [face] move, a quarter turn at a time. */
    private fun faceTable(face: Int) = MoveTable(
        "face$face", 0, listOf(0), 4,
        (0 until 4).map { value -> (0 until 18).map { move -> if (move / 3 == face) (value + move % 3 + 1) % 4 else value } },
        null
    )

    private fun solver(): IdaSolver {
        val tables = listOf(faceTable(0), faceTable(1))
        val moves = (0 until 18).toList()
        return IdaSolver(tables, moves).apply { stack.add(SearchState(tables, moves) to listOf(0, 1)) }
    }

    @Test
    fun solvesWithTheShortestSequence() {
        assertEquals("F2 R'", solver().solve("R F2"))
        assertEquals("F R2", solver().solve("R2 F' R2 R2"))
    }

    @Test
    fun firstMoveMayTurnTheFirstFace() {
        assertEquals("F'", solver().solve("F"))
    }

    @Test
    fun solvedStateNeedsNoMoves() {
        assertEquals("", solver().solve("U D2 L'"))
    }
}
