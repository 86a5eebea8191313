package app.hex.model

import app.color.ThemeColor
import app.color.algorithm.Algorithm2
import app.puzzle.algorithm.AlgorithmFactory
import com.milerix.base.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The NxN cube state: turns move its colours as a real cube does, and inverses undo them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, sdk = [35])
class HexBoardModelTest {

    private fun snapshot(model: HexBoardModel): Map<Any, Map<Surface, ThemeColor>> =
        model.childModels.entries.associate { (position, piece) -> position to piece.stickers.toMap() }

    /** The colours showing on [face], one set per face; a turned but whole cube shows one on each. */
    private fun faceColors(model: HexBoardModel, face: Surface): Set<ThemeColor> =
        model.childModels.values.mapNotNull { it.stickers[face] }.toSet()

    @Test
    fun sixSexyMovesGiveBackTheSolvedCube() {
        val model = HexBoardModel(3)
        val solved = snapshot(model)
        val sexy: List<Algorithm2> = listOf(JPattern(1), UTileModel(1), JPattern(-1), UTileModel(-1))

        sexy.forEach { model.applyAlgorithm(it) }
        assertNotEquals(solved, snapshot(model))
        repeat(5) { sexy.forEach { model.applyAlgorithm(it) } }
        assertEquals(solved, snapshot(model))
    }

    @Test
    fun uTakesTheFrontColourToTheLeft() {
        val model = HexBoardModel(3)
        model.applyAlgorithm(UTileModel(1))
        val corner = model.corners.first { it.hasAll(Surface.TOP, Surface.LEFT, Surface.FRONT) }
        assertEquals(ThemeColor.Red600, corner.stickers[Surface.LEFT])
    }

    @Test
    fun wholeCubeTurnsKeepEveryFaceOneColour() {
        for (size in 2..5) {
            val model = HexBoardModel(size)
            listOf(XPattern(1), YPattern(1), ZPattern(-1), XPattern(2)).forEach { model.applyAlgorithm(it) }
            Surface.all().forEach { face -> assertEquals("size $size $face", 1, faceColors(model, face).size) }
            // x, y and z' bring the yellow TOP back on top, and x2 turns it to the bottom.
            assertEquals(setOf(ThemeColor.Yellow600), faceColors(model, Surface.BOTTOM))
        }
    }

    @Test
    fun wideAndSliceMovesAndTheirInversesGiveBackTheSolvedCube() {
        val model = HexBoardModel(5)
        val solved = snapshot(model)
        val moves: List<Algorithm2> = listOf(
            UpStripeTiling(0, 2, 1), FrontTurn(1), DeepTurn(5, 1, 2), EPattern(5, -1),
            DownStripeTiling(0, 3, 1), AxisTurn(0, 1), WholeTurn(2, 3, -1), BPattern(1), APattern(2)
        )
        moves.forEach { model.applyAlgorithm(it) }
        assertNotEquals(solved, snapshot(model))
        moves.reversed().forEach { model.applyAlgorithm(it.inverse()) }
        assertEquals(solved, snapshot(model))
    }

    @Test
    fun wideTurnsAndMiddleSlicesTogetherTurnTheWholeCube() {
        fun state(size: Int, moves: List<Algorithm2>) = snapshot(HexBoardModel(size).apply { moves.forEach { applyAlgorithm(it) } })

        assertEquals(state(4, listOf(XPattern(1))), state(4, listOf(RightStripeTiling(0, 2, 1), LeftStripeTiling(0, 2, -1))))
        assertEquals(state(5, listOf(XPattern(1))), state(5, listOf(RightStripeTiling(0, 2, 1), MiddleTurn(5, -1), LeftStripeTiling(0, 2, -1))))
        assertEquals(state(5, listOf(YPattern(1))), state(5, listOf(UpStripeTiling(0, 2, 1), EPattern(5, -1), DownStripeTiling(0, 2, -1))))
        assertEquals(state(5, listOf(ZPattern(1))), state(5, listOf(WholeTurn(0, 2, 1), SliceTurn(5, 1), BlockStripeTiling(0, 2, -1))))
        assertEquals(state(6, listOf(ZPattern(-1))), state(6, listOf(SlicePattern(6, -1), FrontTurn(-1), BackTurn(1))))
    }

    @Test
    fun innerSlicesAreCountedFromTheFaceTheyName() {
        fun state(moves: List<Algorithm2>) = snapshot(HexBoardModel(5).apply { moves.forEach { applyAlgorithm(it) } })

        // The slice next to R, as the wide R turn and the parser's MR give it, is 2R and turns with R;
        // the one next to L is 2L.
        val wide = RightStripeTiling(0, 2, 1)
        assertEquals(listOf("R", "2R"), wide.subMoves(HexBoardModel(5))!!.map { it.notation() })
        assertEquals(listOf("L", "2L"), LeftStripeTiling(0, 2, 1).subMoves(HexBoardModel(5))!!.map { it.notation() })
        assertEquals(state(listOf(wide)), state(listOf(JPattern(1), DeepBaseTurn(0, 1))))
        // A typed inner slice is the one it names.
        fun typed(move: String) = AlgorithmFactory.create(3, move, false, false) as Algorithm2
        val names = listOf("2F", "2U", "2D", "2L", "2R", "2B")
        assertEquals(names, names.map { typed(it).notation() })
        assertEquals(state(listOf(wide)), state(listOf(JPattern(1), typed("2R"))))
    }
}
