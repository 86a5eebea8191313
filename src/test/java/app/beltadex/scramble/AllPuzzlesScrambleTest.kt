package app.beltadex.scramble

import app.color.AlgorithmFactory
import app.events.PuzzleFactory
import app.puzzle.algorithm.AlgorithmBuilder
import com.milerix.base.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import app.puzzle.algorithm.AlgorithmFactory as Notation

/**
 * Each puzzle type's scrambler (RuleFactory) makes a scramble; for the types whose notation
 * AlgorithmFactory reads (0..7: the cubes 2x2..7x7, Pyraminx, Megaminx) every move parses, the
 * app's model (PuzzleFactory) is moved off solved by it, and the setup inverse that the app builds
 * (AlgorithmBuilder: the moves inverted, last first) gives the solved state back. Skewb (9) and
 * Clock (10) scrambles are made, but their move names are encoded in the parser; the Square-1
 * scrambler (8, ClockScrambler) is tried in a case of its own, under a time limit, so that a
 * scramble that never returns fails that case alone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, sdk = [35])
class AllPuzzlesScrambleTest {

    private fun state(model: AlgorithmFactory<*, *>) = model.cells.mapValues { it.value.colors.toMap() }

    @Test
    fun everyTypesScrambleIsMadeAndParsedScramblesAreUndoneByTheirInverse() {
        for (type in (0..10) - 8) {
            val scramble = RuleFactory.createRule(type, null).generate()
            assertTrue("type $type: $scramble", scramble.isNotBlank())
            assertNotNull(PuzzleFactory.createPuzzle(type, scramble))
            if (type > 7) continue
            val moves = scramble.split(" ").map { Notation.create(type, it, false, false) }
            assertTrue("type $type: $scramble", moves.all { it != null })
            val solved = state(PuzzleFactory.createPuzzle(type, "")!!)
            val model = PuzzleFactory.createPuzzle(type, scramble)!!
            assertNotEquals("type $type: $scramble", solved, state(model))
            model.fill(AlgorithmBuilder.build(type, moves).algorithms)
            assertEquals("type $type: $scramble", solved, state(model))
        }
    }

    @Test
    fun squareOneScramblesAreMade() {
        // Drawn on a thread of their own, so that a draw that never returns fails here in time.
        val draws = FutureTask {
            (1..50).flatMap {
                val scrambler = RuleFactory.createRule(8, null)
                // the second is drawn as notation() draws again when isSolvable turns one down
                listOf(scrambler.notation(), scrambler.generate())
            }
        }
        Thread(draws).apply { isDaemon = true }.start()
        for (scramble in draws.get(60, TimeUnit.SECONDS)) assertTrue(scramble, scramble.startsWith("("))
    }
}
