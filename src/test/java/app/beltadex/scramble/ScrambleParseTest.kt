package app.beltadex.scramble

import app.hex.model.HexBoardModel
import app.puzzle.algorithm.AlgorithmFactory
import com.milerix.base.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A 5x5 scramble from the type-3 scrambler, parsed by AlgorithmFactory, is undone by its inverse. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, sdk = [35])
class ScrambleParseTest {

    private fun snapshot(model: HexBoardModel) =
        model.childModels.entries.associate { (position, piece) -> position to piece.stickers.toMap() }

    private fun apply(model: HexBoardModel, moves: List<String>) =
        moves.forEach { model.applyAlgorithm(AlgorithmFactory.create(3, it, false, false)!!) }

    private fun inverse(move: String) = when {
        move.endsWith("'") -> move.dropLast(1)
        move.endsWith("2") -> move
        else -> "$move'"
    }

    @Test
    fun bigCubeScrambleIsUndoneByItsInverse() {
        val scramble = BigCubeGenerator().generate().split(" ")
        assertEquals(60, scramble.size)
        val model = HexBoardModel(5)
        val solved = snapshot(model)
        apply(model, scramble)
        assertNotEquals(solved, snapshot(model))
        apply(model, scramble.reversed().map(::inverse))
        assertEquals(solved, snapshot(model))
    }
}
