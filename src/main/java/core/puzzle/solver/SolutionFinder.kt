package core.puzzle.solver

import app.color.algorithm.Algorithm
import core.puzzle.model.token.Algorithm2
import core.puzzle.model.token.ColorGroup
import lib.main.common.notation.CubeValue
import lib.main.common.notation.Minus
import lib.main.common.notation.Plus

/** A step of a written algorithm as [SolutionFinder] reads it: the step itself. */
fun Algorithm.toElement(): Any = this

/**
 * Splits a written algorithm into the steps the practice screen plays and highlights: each move
 * ([CubeValue]) is a step ([Algorithm2]), and the moves between a group's opening ([Plus]) and its
 * closing ([Minus]) form one step ([ColorGroup]). Other marks (blanks, tags, notes) are no step.
 */
object SolutionFinder {

    /** The steps of an algorithm: the moves before its first group, then the rest. */
    class Solution(@JvmField val inspection: List<Any>, @JvmField val solutions: List<Any>)

    @JvmStatic
    fun solve(elements: List<Any>): Solution {
        val steps = mutableListOf<Any>()
        var group: MutableList<Any>? = null
        for (element in elements) {
            when (element) {
                is Plus -> group = group ?: mutableListOf()
                is Minus -> group?.let { steps.add(ColorGroup(it)); group = null }
                is CubeValue -> group?.add(Algorithm2(element)) ?: steps.add(Algorithm2(element))
            }
        }
        // A group left open runs to the end of the algorithm.
        group?.let { steps.add(ColorGroup(it)) }
        val firstGroup = steps.indexOfFirst { it is ColorGroup }.let { if (it < 0) steps.size else it }
        return Solution(steps.subList(0, firstGroup), steps.subList(firstGroup, steps.size))
    }
}
