package app.geometry.shape

import app.color.Axis

/**
 * An axis of the Skewb: one positive step sends each stance of a cycle in [cycles] to the next
 * one; stances in no cycle stay put. [clockwise] false turns the other way.
 */
abstract class Spin(val cycles: List<List<Stance>>, private val clockwise: Boolean) : Axis {

    override fun isClockwise(): Boolean = clockwise

    /** The stance that [stance] becomes after [amount] steps about this axis. */
    fun turn(stance: Stance, amount: Int): Stance {
        val cycle = cycles.firstOrNull { stance in it } ?: return stance
        val steps = if (clockwise) amount else -amount
        val index = Math.floorMod(cycle.indexOf(stance) + steps, cycle.size)
        return cycle[index]
    }

    /** Quarter turns about the axis through Walking and Swimming. */
    class AroundX(clockwise: Boolean) :
        Spin(listOf(listOf(Stance.Running, Stance.Falling, Stance.Climbing, Stance.Idle)), clockwise)

    /** Quarter turns about the axis through Running and Climbing. */
    class AroundY(clockwise: Boolean) :
        Spin(listOf(listOf(Stance.Idle, Stance.Swimming, Stance.Falling, Stance.Walking)), clockwise)

    /**
     * Third turns about the diagonal through the corner of [a], [b] and [c]: the three stances
     * cycle, and so do the three opposite ones.
     */
    class AroundCorner(a: Stance, b: Stance, c: Stance, clockwise: Boolean) :
        Spin(listOf(listOf(a, b, c), listOf(opposite(a), opposite(b), opposite(c))), clockwise)

    companion object {
        /** The stance on the other side of the puzzle. */
        fun opposite(stance: Stance): Stance = when (stance) {
            Stance.Idle -> Stance.Falling
            Stance.Falling -> Stance.Idle
            Stance.Walking -> Stance.Swimming
            Stance.Swimming -> Stance.Walking
            Stance.Running -> Stance.Climbing
            Stance.Climbing -> Stance.Running
        }
    }
}
