package app.events

import app.color.ThemeColor
import app.hex.model.HexBoardModel
import app.hex.model.Surface
import com.milerix.base.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A solve's scramble opened in the algorithm editor: the puzzle in the scrambled state, with its case text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PuzzleFactoryTest {

    private fun snapshot(model: Any?): Map<Any, Map<Surface, ThemeColor>> =
        (model as HexBoardModel).childModels.entries.associate { (position, piece) -> position to piece.stickers.toMap() }

    @Test
    fun aSolvesScrambleOpensAsItsCaseText() {
        val scramble = "R U R' U'"
        val puzzle = PuzzleFactory.createPuzzle(1, scramble)!!
        val solved = snapshot(PuzzleFactory.createPuzzle(1, ""))

        assertEquals("1:$scramble", puzzle.createAlgorithm())
        assertNotEquals(solved, snapshot(puzzle))
        // The scramble's moves are really played: six times the sexy move is the solved cube again.
        assertEquals(solved, snapshot(PuzzleFactory.createPuzzle(1, List(6) { scramble }.joinToString(" "))))
        assertNull(PuzzleFactory.createPuzzle(11, scramble))
    }
}
