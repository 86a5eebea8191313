package cube.alg

import app.board.layout.TileModel
import app.clock.pattern.ClockBoard
import app.color.AlgorithmFactory
import app.geometry.shape.Board as SkewbBoard
import app.geometry.turn.Board as SquareOneBoard
import app.hex.model.HexBoardModel
import app.piece.DodecahedronModel

/**
 * Rebuilds a puzzle from a case's saved text: the puzzle type and the moves that lead from the
 * solved puzzle to the case, "<type>:<moves>" (for example "1:R U R' U'", moves as the notation
 * parser reads them). Text without a type is a 3x3 case. The first commit holds neither the writer
 * nor the reader of this text, so this is the form chosen for both. A case coloured by hand is
 * saved as a diagram instead (ModelParser's JSON array: the sticker colours), read back the same way.
 */
object AlgorithmParser {

    /** The puzzle in the case's state, or null for an unknown puzzle type. */
    fun parse(data: String): AlgorithmFactory<*, *>? {
        // A diagram saved by the colour screens (ModelParser's JSON) gives its puzzle with its colours.
        if (data.trimStart().startsWith("[[[")) return com.milerix.base.algorithm.ModelParser.parse(data)
        val colon = data.indexOf(':')
        val type = if (colon > 0) data.substring(0, colon).trim().toIntOrNull() ?: return null else 1
        val model = createModel(type) ?: return null
        val moves = if (colon > 0) data.substring(colon + 1) else data
        model.load(app.puzzle.algorithm.AlgorithmParser.parse(type, moves))
        return model
    }

    /** A solved puzzle of [type] (0 to 5 the cubes 2x2 to 7x7), or null for an unknown type. */
    fun modelOf(type: Int): AlgorithmFactory<*, *>? = createModel(type)

    private fun createModel(type: Int): AlgorithmFactory<*, *>? = when (type) {
        in 0..5 -> HexBoardModel(type + 2)
        6 -> TileModel(false)
        7 -> DodecahedronModel()
        8 -> SquareOneBoard()
        9 -> SkewbBoard()
        10 -> ClockBoard()
        else -> null
    }
}
