package app.hex.model

import app.color.Axis as ColorAxis

/**
 * The axis a cube move turns about. [plane] tells which one: 0 the left-right axis (the direction
 * an R turn takes), 1 the up-down axis (a U turn) and 2 the front-back axis (an F turn).
 * [clockwise] true turns the way that face's own turn does, false the other way.
 */
sealed class Axis(val clockwise: Boolean, val plane: Int) : ColorAxis {

    override fun isClockwise(): Boolean = clockwise

    override fun degrees(): Int = 90

    override fun amounts(): List<Double> = when (plane) {
        0 -> listOf(1.0, 0.0, 0.0)
        1 -> listOf(0.0, 1.0, 0.0)
        else -> listOf(0.0, 0.0, 1.0)
    }

    /** About the front-back axis, as F turns (F, Fw, the slices between F and B, z). */
    class Clockwise(clockwise: Boolean) : Axis(clockwise, 2)

    /** About the left-right axis, as the whole-cube x rotation turns. */
    class Counterclockwise(clockwise: Boolean) : Axis(clockwise, 0)

    /** About the left-right axis, as R turns (true) or L turns (false) and the slices between. */
    class Lateral(clockwise: Boolean) : Axis(clockwise, 0)

    /** About the up-down axis, as U turns (true) or D turns (false) and the slices between. */
    class Middle(clockwise: Boolean) : Axis(clockwise, 1)

    /** About the up-down axis, as the face turn U. */
    class Standard(clockwise: Boolean) : Axis(clockwise, 1)
}
