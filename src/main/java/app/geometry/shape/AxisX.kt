/*
 * Supplies the x-axis quarter-turn data that AxisBase consumes: stance groups for arrangement, and
 * maneuver sequences that collectGroups matches to board cells by holder. The phase chooses how
 * arrange regroups the cells, and mirror negates it.
 */
package app.geometry.shape

import app.color.algorithm.Algorithm2

/**
 * Quarter-turn pattern around the x axis.
 * @param [phase] number of quarter turns; the mirror uses the negated value.
 */
class AxisX internal constructor(phase: Int) : AxisBase(Spin.AroundX(true), phase) {

    override val label get() = "x"
    override val symbol get() = "x"
    /**
     * Negating changes the branch taken in arrange: phase 1 returns the base groups unchanged,
     * while -1 goes through adjustGroups; 2 and -2 both split into pairs.
     */
    override fun mirror(): Algorithm2 = AxisX(-phase)

    override val stances
        get() = listOf(
            listOf(
                Stance.Running, Stance.Falling, Stance.Climbing, Stance.Idle
            ),
            listOf(Stance.Walking),
            listOf(Stance.Swimming),
        )

    /**
     * Built anew on each read; collectGroups makes one output group per inner list and drops any
     * maneuver whose holder matches no board cell.
     */
    override val sequences: List<List<Maneuver>>
        get() = listOf(
            listOf(
                maneuverOf(Stance.Running, Stance.Idle, Stance.Walking),
                maneuverOf(Stance.Running, Stance.Walking, Stance.Falling),
                maneuverOf(Stance.Climbing, Stance.Falling, Stance.Walking),
                maneuverOf(Stance.Climbing, Stance.Walking, Stance.Idle)
            ),
            listOf(
                maneuverOf(Stance.Running, Stance.Idle, Stance.Swimming),
                maneuverOf(Stance.Running, Stance.Swimming, Stance.Falling),
                maneuverOf(Stance.Climbing, Stance.Falling, Stance.Swimming),
                maneuverOf(Stance.Climbing, Stance.Swimming, Stance.Idle)
            ),
        )

    override val code: Int = 408
}
