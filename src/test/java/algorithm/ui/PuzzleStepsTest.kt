package algorithm.ui

import lib.main.common.notation.AlgorithmSequence
import org.junit.Assert.assertEquals
import org.junit.Test

/** The steps the practice screen highlights and plays: each move is a step, a bracketed group one step. */
class PuzzleStepsTest {
    private fun steps(text: String) = PuzzleReducer.buildStepIndices(AlgorithmSequence.parse(text))

    @Test
    fun aGroupIsOneStepAndMarksAreNone() {
        assertEquals(listOf(0, 1, 2), steps("R U R'"))
        assertEquals(listOf(0, 1, 1, 1, 2), steps("F {plus} R U R' {minus:1} {space} F'"))
        // An empty group still takes a number.
        assertEquals(listOf(0, 2), steps("R {plus} {minus:1} U"))
        assertEquals(emptyList<Int>(), steps(""))
    }
}
