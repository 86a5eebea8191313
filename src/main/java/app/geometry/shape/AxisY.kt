/*
 * Supplies the y-axis counterpart of AxisX, with the same phase handling and mirror rule through
 * AxisBase but its own stance groups, maneuver sequences and code.
 */
package app.geometry.shape

import app.color.algorithm.Algorithm2

class AxisY internal constructor(phase: Int) : AxisBase(Spin.AroundY(true), phase) {

    override val label get() = "y"
    override val symbol get() = "y"
    override fun mirror(): Algorithm2 = AxisY(-phase)

    override val stances
        get() = listOf(
            listOf(Stance.Idle, Stance.Swimming, Stance.Falling, Stance.Walking),
            listOf(Stance.Running),
            listOf(Stance.Climbing)
        )
    /**
     * Each maneuver in the first sequence includes Running and each in the second includes
     * Climbing, the two stances given single groups above; the other four stances recur in both
     * sequences.
     */
    override val sequences: List<List<Maneuver>>
        get() = listOf(
            listOf(
                maneuverOf(Stance.Running, Stance.Idle, Stance.Walking),
                maneuverOf(Stance.Running, Stance.Swimming, Stance.Idle),
                maneuverOf(Stance.Running, Stance.Swimming, Stance.Falling),
                maneuverOf(Stance.Running, Stance.Walking, Stance.Falling)
            ),
            listOf(
                maneuverOf(Stance.Climbing, Stance.Idle, Stance.Walking),
                maneuverOf(Stance.Climbing, Stance.Swimming, Stance.Idle),
                maneuverOf(Stance.Climbing, Stance.Swimming, Stance.Falling),
                maneuverOf(Stance.Climbing, Stance.Walking, Stance.Falling)
            )
        )

    override val code: Int = 409
}
