/*
 * Checks the Megaminx model by comparing snapshots of every piece's colours before and after
 * turns. A sequence followed by its inverses in reverse order restores the start. Five LeftTurn(1)
 * also restore it, while four do not.
 */
package app.piece

import app.color.algorithm.Algorithm2
import com.milerix.base.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Megaminx state: face turns move the colours round a face, and inverses bring them back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, sdk = [35])
class DodecahedronModelTest {

    /**
     * toMap copies each piece's colour map, so a snapshot stays fixed while the model turns on.
     */
    private fun snapshot(model: DodecahedronModel): Map<Any, Map<Mode, Any>> =
        model.childModels.entries.associate { (position, piece) -> position to piece.colors.toMap() }

    @Test
    fun movesAndTheirInversesGiveBackTheSolvedState() {
        val model = DodecahedronModel()
        val solved = snapshot(model)
        val moves: List<Algorithm2> = listOf(LeftTurn(1), FrontTurn(2), Rook(1), BottomTurn(-1))

        moves.forEach { model.applyAlgorithm(it) }
        assertNotEquals(solved, snapshot(model))

        // Undoing must go last move first, each move replaced by its inverse.
        moves.reversed().forEach { model.applyAlgorithm(it.inverse()) }
        assertEquals(solved, snapshot(model))
    }

    @Test
    fun fiveFifthsOfAFaceTurnAreNoTurn() {
        val model = DodecahedronModel()
        val solved = snapshot(model)

        repeat(4) { model.applyAlgorithm(LeftTurn(1)) }
        assertNotEquals(solved, snapshot(model))
        model.applyAlgorithm(LeftTurn(1))
        assertEquals(solved, snapshot(model))
    }
}
