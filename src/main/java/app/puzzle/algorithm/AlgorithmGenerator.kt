package app.puzzle.algorithm

import app.color.algorithm.Algorithm

/**
 * Reads a move text, moves separated by spaces, into the moves that a puzzle model plays
 * ([AlgorithmFactory.create] for one puzzle type; a move it can't read is left out). Callers pass
 * the move builders to read with ([DEFAULT_PUZZLE], AlgorithmFactory's) and a last option (4) that
 * this reader does not need.
 */
class AlgorithmGenerator {

    fun generate(builders: Any, type: Int, text: String, isEven: Boolean, option: Int): List<Algorithm> =
        text.split(" ")
            .filter { it.isNotBlank() }
            .mapNotNull { AlgorithmFactory.create(type, it, isEven, false) }

    companion object {
        @JvmField
        val instance = AlgorithmGenerator()

        @JvmField
        val DEFAULT_PUZZLE: Any = AlgorithmFactory
    }
}

/** The same reader under the names the puzzle factory uses. */
object AlgorithmSource {
    val generator = AlgorithmGenerator.instance
    val pool = AlgorithmGenerator.DEFAULT_PUZZLE
}
