/*
 * Generates scrambles of R, L, U and B turns, each plain or primed, with a length of
 * randomIndex(3) plus 9. A scramble is accepted only if the scrambled board shows enough colour
 * variety. isSolvable parses the scramble onto a Board and copies the colours of every edge cell
 * and face into a six-by-five grid, one row per stance. It then requires at least four distinct
 * values in each row.
 */
package app.beltadex.scramble

import app.core.combineFlags
import app.puzzle.algorithm.AlgorithmParser
import app.color.ThemeColor
import app.geometry.shape.Board
import app.geometry.shape.Stance
import app.util.isValid
import app.util.randomIndex

class TipRule : ScrambleGenerator(
    randomIndex(3) + 9,
    listOf(listOf("R"), listOf("L"), listOf("U"), listOf("B"))
) {

    override fun isSolvable(scramble: String): Boolean {
        val board = Board()
        val init = AlgorithmParser.parse(9, scramble)
        board.load(init)
        // Rows follow the stance order RUNNING, CLIMBING, IDLE, WALKING, SWIMMING, FALLING. Slots
        // 0 to 3 come from edge cells and slot 4 from the face.
        val results: Array<Array<ThemeColor?>?> =
            arrayOf(arrayOfNulls(5), arrayOfNulls(5), arrayOfNulls(5), arrayOfNulls(5), arrayOfNulls(5), arrayOfNulls(5))
        for (cell in board.edges) {
            // Each edge cell carries three stance flags, so it fills one slot in each of three
            // rows. Together the eight cases cover all four edge slots of every row. Because every
            // colour lookup uses `!!`, a cell missing one of its colours throws instead of being
            // skipped.
            if (cell.type() == combineFlags(Stance.RUNNING, Stance.SWIMMING, Stance.FALLING)) {
                results[0]!![0] = cell.colors[Stance.RUNNING]!!
                results[4]!![0] = cell.colors[Stance.SWIMMING]!!
                results[5]!![1] = cell.colors[Stance.FALLING]!!
            } else if (cell.type() == combineFlags(Stance.RUNNING, Stance.WALKING, Stance.FALLING)) {
                results[0]!![1] = cell.colors[Stance.RUNNING]!!
                results[3]!![1] = cell.colors[Stance.WALKING]!!
                results[5]!![0] = cell.colors[Stance.FALLING]!!
            } else if (cell.type() == combineFlags(Stance.RUNNING, Stance.IDLE, Stance.WALKING)) {
                results[0]!![3] = cell.colors[Stance.RUNNING]!!
                results[3]!![0] = cell.colors[Stance.WALKING]!!
                results[2]!![1] = cell.colors[Stance.IDLE]!!
            } else if (cell.type() == combineFlags(Stance.RUNNING, Stance.IDLE, Stance.SWIMMING)) {
                results[0]!![2] = cell.colors[Stance.RUNNING]!!
                results[2]!![0] = cell.colors[Stance.IDLE]!!
                results[4]!![1] = cell.colors[Stance.SWIMMING]!!
            } else if (cell.type() == combineFlags(Stance.CLIMBING, Stance.IDLE, Stance.SWIMMING)) {
                results[1]!![0] = cell.colors[Stance.CLIMBING]!!
                results[2]!![2] = cell.colors[Stance.IDLE]!!
                results[4]!![3] = cell.colors[Stance.SWIMMING]!!
            } else if (cell.type() == combineFlags(Stance.CLIMBING, Stance.IDLE, Stance.WALKING)) {
                results[1]!![1] = cell.colors[Stance.CLIMBING]!!
                results[2]!![3] = cell.colors[Stance.IDLE]!!
                results[3]!![2] = cell.colors[Stance.WALKING]!!
            } else if (cell.type() == combineFlags(Stance.CLIMBING, Stance.WALKING, Stance.FALLING)) {
                results[1]!![3] = cell.colors[Stance.CLIMBING]!!
                results[3]!![3] = cell.colors[Stance.WALKING]!!
                results[5]!![2] = cell.colors[Stance.FALLING]!!
            } else if (cell.type() == combineFlags(Stance.CLIMBING, Stance.SWIMMING, Stance.FALLING)) {
                results[1]!![2] = cell.colors[Stance.CLIMBING]!!
                results[4]!![2] = cell.colors[Stance.SWIMMING]!!
                results[5]!![3] = cell.colors[Stance.FALLING]!!
            }
        }
        // A face matches a single flag and fills slot 4 of its stance's row.
        for (surface in board.faces) {
            if (surface.type() == combineFlags(Stance.RUNNING)) {
                results[0]!![4] = surface.colors[Stance.RUNNING]!!
            } else if (surface.type() == combineFlags(Stance.CLIMBING)) {
                results[1]!![4] = surface.colors[Stance.CLIMBING]!!
            } else if (surface.type() == combineFlags(Stance.SWIMMING)) {
                results[4]!![4] = surface.colors[Stance.SWIMMING]!!
            } else if (surface.type() == combineFlags(Stance.FALLING)) {
                results[5]!![4] = surface.colors[Stance.FALLING]!!
            } else if (surface.type() == combineFlags(Stance.IDLE)) {
                results[2]!![4] = surface.colors[Stance.IDLE]!!
            } else if (surface.type() == combineFlags(Stance.WALKING)) {
                results[3]!![4] = surface.colors[Stance.WALKING]!!
            }
        }
        // Every face needs at least four distinct colours
        if (results[0]!!.toSet().size < 4 ||
            results[1]!!.toSet().size < 4 ||
            results[2]!!.toSet().size < 4 ||
            results[4]!!.toSet().size < 4 ||
            results[3]!!.toSet().size < 4 ||
            results[5]!!.toSet().size < 4
        ) {
            // A slot that was never filled stays null, and toSet counts that null as one value. So
            // a row of A, A, B, null, C passes with four distinct values, while A, A, A, B, C
            // fails with three.
            return false
        }
        isValid(this, scramble)
        return true
    }

    /**
     * The two suffixes a turn can take: none, or a prime.
     */
    val suffixes = listOf("", "'")

    /**
     * Gives ScrambleGenerator the suffix list as its separators.
     */
    override val separators: List<String> get() = suffixes
}
