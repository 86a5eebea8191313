/*
 * Zero-amount move that XORs one axis's pins on ClockBoard and turns no cells, so its inverse is
 * itself.
 */
package app.clock.pattern

import app.color.Algorithms.Algorithm2

class Quadrant(axis: Axis) : AxisMove(axis, 0) {
    override fun displayName(): String = label()
    override fun inverse(): Algorithm2 = Quadrant(axis as Axis)
    /**
     * Tags the move with 603 and the axis ordinal, so ZoneThree gives [603, 2].
     */
    override fun extraDegrees(): List<Int> = listOf(603, (axis as Axis).ordinal)
    override fun degrees(): List<Int> = emptyList()
    override fun priority(): Int = 603

    override fun label(): String = when (val axis = axis as Axis) {
        is Axis.ZoneOne -> "UL"
        is Axis.ZoneTwo -> "UR"
        is Axis.ZoneThree -> "DL"
        is Axis.ZoneFour -> "DR"
        is Axis.ZoneY -> "ALL"
    }
}
