package app.puzzle.algorithm

import app.color.algorithm.Algorithm

/**
 * Reads moves written in notation into the moves of a puzzle, to count them: a solution's steps,
 * each read with [AlgorithmFactory] for the 3x3 unless another puzzle type is given.
 */
object PuzzleParser {

    /** The moves read from [steps]; a step that reads as no move is left out. */
    class ParsedMoves(val items: List<Algorithm>)

    fun parse(steps: List<String>, type: Int = CUBE_3X3): ParsedMoves =
        ParsedMoves(steps.flatMap { AlgorithmParser.parse(type, it) })

    private const val CUBE_3X3 = 1
}
