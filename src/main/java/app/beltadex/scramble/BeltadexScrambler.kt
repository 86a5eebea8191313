/*
 * Produces a scramble string and checks one by replaying it on a ClockBoard. generate() tags every
 * cornerLabels and edgeLabels entry with randomOffsetLabel(), puts an empty entry between the two
 * groups and appends the centers named by the subset at index r(subsets.size). isSolvable() shares
 * no state with generate(), so the two can be called in any order.
 */
package app.beltadex.scramble

import app.clock.pattern.ClockBoard
import app.puzzle.algorithm.AlgorithmParser
import app.util.notation
import app.util.r
import kotlin.math.abs

class BeltadexScrambler : Scrambler {

    private val cornerLabels = listOf("", "", "", "", "", "", "", "", "")
    private val edgeLabels = listOf("", "", "", "", "")
    private val centerLabels = listOf("", "", "", "")


    /**
     * There are sixteen choices of center indices. The lone -1 lies outside centerLabels, so
     * getOrNull drops it and that pick adds no center part.
     */
    private val subsets = listOf(
        listOf(-1),
        listOf(0),
        listOf(1),
        listOf(2),
        listOf(3),
        listOf(0, 1),
        listOf(0, 2),
        listOf(0, 3),
        listOf(1, 2),
        listOf(1, 3),
        listOf(2, 3),
        listOf(0, 1, 2),
        listOf(0, 1, 3),
        listOf(0, 2, 3),
        listOf(1, 2, 3),
        listOf(0, 1, 2, 3)
    )

    /**
     * Negative values are written by magnitude with a trailing minus and the others with a
     * trailing plus, so -3 gives "3-" and 0 gives "0+".
     */
    private fun randomOffsetLabel(): String {
        val number = r(12) - 5
        return if (number >= 0) "$number+" else "${abs(number)}-"
    }

    override fun generate(): String {
        val indices = subsets[r(subsets.size)]
        val centerPart = indices.mapNotNull { centerLabels.getOrNull(it) }
        val parts = cornerLabels.map { it + randomOffsetLabel() } + listOf("") + edgeLabels.map { it + randomOffsetLabel() } + centerPart
        return parts.joinToString(" ") { it }
    }

    /**
     * Returns true only when, on both faces, the degrees at positions 0, 2, 6, 8 and at 1, 3, 5, 7
     * are each four distinct values. Any repeat shrinks a set below four.
     */
    override fun isSolvable(scramble: String): Boolean {
        val moves = AlgorithmParser.parse(10, scramble)

        val clock = ClockBoard();
        clock.load(moves)
        val faces = clock.faces()
        val face1 = setOf(
            faces[0].degree[0],
            faces[0].degree[2],
            faces[0].degree[6],
            faces[0].degree[8],
        )

        val face2 = setOf(
            faces[1].degree[0],
            faces[1].degree[2],
            faces[1].degree[6],
            faces[1].degree[8],
        )


        val mid1 = setOf(
            faces[0].degree[1],
            faces[0].degree[3],
            faces[0].degree[5],
            faces[0].degree[7],
        )
        val mid2 = setOf(
            faces[1].degree[1],
            faces[1].degree[3],
            faces[1].degree[5],
            faces[1].degree[7],
        )

        return face1.size == 4 && face2.size == 4 && mid1.size == 4 && mid2.size == 4;
    }

    override fun notation(): String {
        return notation(this)
    }

}
