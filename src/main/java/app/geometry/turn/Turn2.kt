/*
 * Represents a turn of the top layer about the thirty-degree axis by a signed number of steps.
 * inverse negates the steps, and the label and toString print them, for example U3 for steps 3.
 */
package app.geometry.turn

import app.color.algorithm.Algorithm2 as Algorithm

class Turn2 (private val steps: Int) : PieceFilter(Axis.ThirtyDegreeAxis(true), steps) {
    override fun inverse(): Algorithm = Turn2(-steps)
    override fun getLabel(): String = "$steps"
    override fun getParams(): List<Int> = listOf(mask(), steps)

    override val turnType: Turn? get() {
        // Named turns cover -6 through 6; any other count, such as 7, has no turnType and yields
        // null.
        return when(steps){
            -6 -> Turn.FULL_COUNTER_CLOCKWISE
            -5 -> Turn.LARGE_COUNTER_CLOCKWISE
            -4 -> Turn.MEDIUM_COUNTER_CLOCKWISE
            -3 -> Turn.COUNTER_CLOCKWISE
            -2 -> Turn.SMALL_COUNTER_CLOCKWISE
            -1 -> Turn.SMALLER_COUNTER_CLOCKWISE
            0 -> Turn.ZERO_TURN
            1 -> Turn.SMALLER_CLOCKWISE
            2 -> Turn.SMALL_CLOCKWISE
            3 -> Turn.CLOCKWISE
            4 -> Turn.MEDIUM_CLOCKWISE
            5 -> Turn.LARGE_CLOCKWISE
            6 -> Turn.FULL_CLOCKWISE
            else -> null
        }
    }
    override fun getLayer(): Layer {
        return Layer.topLayer
    }

    override fun mask(): Int = 200
    override fun toString(): String = "U$steps"
    override fun suffix() = ""
}
