package app.session.algorithm

import app.beltadex.scramble.IntegerRangeMapper
import app.hex.model.HexBoardModel
import app.puzzle.algorithm.AlgorithmParser
import app.sync.store.ScrambleMapper
import app.sync.store.ScrambleModel
import com.milerix.base.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The built-in training sets recognise a case from the scramble that sets it up, whatever the U turns around it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, sdk = [35])
class TrainingSetsTest {

    @Test
    fun f2lPairTakenOutByRUR() {
        assertEquals("f2l30", F2lAlgorithm.getCodeFor("R U R'"))
        assertEquals("f2l30", F2lAlgorithm.getCodeFor("R U R' U"))
    }

    @Test
    fun lastLayerCasesFromTheirSetups() {
        val sune = invert("R U R' U R U2 R'")
        assertEquals("oll26", Algorithm201.getCodeFor(sune))
        assertEquals("oll26", Algorithm201.getCodeFor("$sune U"))

        val tPerm = "R U R' U' R' F R2 U' R' U' R U R' F'"
        assertEquals("pll15", Algorithm202.getCodeFor(tPerm))
        assertEquals("pll15", Algorithm202.getCodeFor("U2 $tPerm U'"))
        assertEquals("pll15", Algorithm202.decodeSession(tPerm))
        assertNull(Algorithm202.decodeSession(""))

        // On the 2x2 a T permutation only swaps two corners: CLL's oriented adjacent swap.
        assertEquals("cll40", Algorithm205.getCodeFor(tPerm))
        assertEquals("cll40", Algorithm205.getCodeFor("$tPerm U"))
    }

    @Test
    fun everyCaseOfEverySetHasKeys() {
        listOf(
            F2lAlgorithm, Algorithm201, Algorithm202, Algorithm203, Algorithm204,
            Algorithm205, Algorithm206, Algorithm207, Algorithm208, Algorithm209
        ).forEach { set -> assertEquals(set.prefix, set.sessionIds.toSet(), set.codeMap.values.toSet()) }
    }

    @Test
    fun scramblesGeneratedForASetCarryItsCase() {
        // The two steps of ScrambleRepository.generateScramble for a set that is not downloaded.
        fun generated(kind: Int) = ScrambleMapper(kind).apply(IntegerRangeMapper(1, kind).apply(Unit)) as ScrambleModel
        fun key(set: Algorithm<HexBoardModel>, moves: String) =
            set.buildSessionId(set.createModel().apply { load(AlgorithmParser.parse(1, moves)) })
        mapOf(200 to F2lAlgorithm, 204 to Algorithm204).forEach { (kind, set) ->
            val solved = listOf("", "U", "U2", "U'").map { key(set, it) }
            val scrambles = List(10) { generated(kind) }
            // Only a scramble that leaves the keyed pieces solved carries no case.
            scrambles.forEach { assertTrue(it.scramble, it.eigenvalues in set.sessionIds || key(set, it.scramble) in solved) }
            assertTrue(set.prefix, scrambles.any { it.eigenvalues.isNotEmpty() })
        }
        // OLL scrambles flip edges too: not all are the seven cases with every edge oriented (oll20..oll26).
        assertTrue(List(20) { generated(201).eigenvalues }.any { it.isNotEmpty() && it !in (20..26).map { n -> "oll$n" } })
    }
}
