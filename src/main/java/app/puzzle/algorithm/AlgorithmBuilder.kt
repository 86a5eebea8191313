package app.puzzle.algorithm

import app.color.algorithm.Algorithm2
import app.hex.model.AxisPattern
import lib.main.common.notation.CubeValue

/**
 * Builds the [ReverseAlgorithm] of a written algorithm for one puzzle type: the setup that leads
 * from the solved puzzle to the case the algorithm solves (its moves inverted, last first) and
 * the whole-puzzle turns it makes (cube rotations, in their order), which turn the case back so
 * that the centres stand as on the solved puzzle (see AlgorithmFactory.loadAlgorithm).
 */
class AlgorithmBuilder {
    companion object {
        /**
         * [steps] are the algorithm's steps as written: a move ([CubeValue]: its typed move, or its
         * text read for puzzle [type]); the other steps (tags, notes, marks) turn nothing.
         */
        fun build(type: Int, steps: List<*>): ReverseAlgorithm {
            val moves = steps.flatMap { movesOf(type, it) }
            return ReverseAlgorithm(moves.filterIsInstance<AxisPattern>(), moves.asReversed().map { it.inverse() })
        }

        private fun movesOf(type: Int, step: Any?): List<Algorithm2> = when (step) {
            is Algorithm2 -> listOf(step)
            is CubeValue -> step.move?.let { listOf(it) }
                ?: AlgorithmParser.parse(type, step.token.value).filterIsInstance<Algorithm2>()
            else -> emptyList()
        }
    }
}
