package app.puzzle.algorithm

import app.color.algorithm.Algorithm

/**
 * Parses a whole scramble, moves separated by spaces, with [AlgorithmFactory] for one puzzle type.
 */
object AlgorithmParser {

    /** The moves of [scramble] for puzzle [type]; a move the factory can't read is left out. */
    fun parse(type: Int, scramble: String): List<Algorithm> =
        scramble.split(" ")
            .filter { it.isNotBlank() }
            .mapNotNull { AlgorithmFactory.create(type, it, false, false) }
}
