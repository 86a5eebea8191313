/*
 * Turns 3x3 HexBoardModel states with moves parsed by AlgorithmFactory and AlgorithmParser, and
 * compares snapshots of every piece's stickers. A skewb Board is checked through isSolved instead.
 */
package app.puzzle.algorithm

import app.color.algorithm.Algorithm
import app.geometry.shape.AxisRight
import app.geometry.shape.AxisX
import app.geometry.shape.Board
import app.hex.model.HexBoardModel
import com.milerix.base.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Notation parsed by AlgorithmFactory turns the puzzle state as written. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, sdk = [35])
class AlgorithmFactoryTest {

    /**
     * toMap copies the stickers, so the snapshot keeps the state it was taken in.
     */
    private fun snapshot(model: HexBoardModel) =
        model.childModels.entries.associate { (position, piece) -> position to piece.stickers.toMap() }

    @Test
    fun sixParsedSexyMovesGiveBackTheSolvedCube() {
        // Each move of R U R' U' is parsed on its own, and the !! fails the test if any move does
        // not parse.
        val moves: List<Algorithm> = "R U R' U'".split(" ").map { AlgorithmFactory.create(1, it, false, false)!! }
        val model = HexBoardModel(3)
        val solved = snapshot(model)
        moves.forEach { model.applyAlgorithm(it) }
        assertNotEquals(solved, snapshot(model))
        // One pass moved the cube, and five more make six passes in all, which the test expects to
        // be no change.
        repeat(5) { moves.forEach { model.applyAlgorithm(it) } }
        assertEquals(solved, snapshot(model))
    }

    @Test
    fun xTurnsWithRAndYWithU() {
        // Each state starts from a fresh solved cube. So x must match R M' L', and y must match U
        // E' D'.
        fun state(moves: String) = snapshot(HexBoardModel(3).apply { load(AlgorithmParser.parse(1, moves)) })
        assertEquals(state("R M' L'"), state("x"))
        assertEquals(state("U E' D'"), state("y"))
    }

    @Test
    fun skewbTurnsComeBackAfterAFullTurn() {
        val board = Board()
        board.applyAlgorithm(AxisRight(1))
        assertFalse(board.isSolved())
        // AxisRight(1) followed by AxisRight(2) is expected to restore the solved board. Four
        // AxisX(1) are expected to leave it solved.
        board.applyAlgorithm(AxisRight(2))
        assertTrue(board.isSolved())
        repeat(4) { board.applyAlgorithm(AxisX(1)) }
        assertTrue(board.isSolved())
    }
}
