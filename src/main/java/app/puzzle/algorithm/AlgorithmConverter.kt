package app.puzzle.algorithm

import app.color.algorithm.Algorithm

/** Turns the algorithms a screen hands over into the moves the puzzle view plays, one by one. */
object AlgorithmConverter {
    fun convert(algorithms: List<Algorithm>): List<Algorithm> = algorithms.toList()

    /**
     * The same for a screen that hands over the moves as text (the practice screen gives each step
     * of a case's algorithm as its text): a text is read as moves of puzzle [type]; a text that is
     * no move (a bracket, a blank) gives none.
     */
    fun convert(algorithms: List<*>, type: Int): List<Algorithm> = algorithms.flatMap {
        when (it) {
            is Algorithm -> listOf(it)
            is String -> AlgorithmParser.parse(type, it)
            else -> emptyList()
        }
    }
}
