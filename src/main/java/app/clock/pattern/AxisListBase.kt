package app.clock.pattern

/**
 * A move with several pin zones: turns the dials of all of them.
 */
abstract class AxisListBase(val axisList: List<Axis>, amount: Int) : AxisMove(axisList.first(), amount) {

    override fun degrees(): List<Int> = axisList.flatMap { zoneSlots(it) }.distinct().sorted()

    companion object {
        /** The four dial slots of a zone's quarter: ZoneOne the upper left, ZoneFour the lower right. */
        fun zoneSlots(axis: Axis): List<Int> = when (axis) {
            is Axis.ZoneOne -> listOf(0, 1, 3, 4)
            is Axis.ZoneTwo -> listOf(1, 2, 4, 5)
            is Axis.ZoneThree -> listOf(3, 4, 6, 7)
            is Axis.ZoneFour -> listOf(4, 5, 7, 8)
            is Axis.ZoneY -> emptyList()
        }
    }
}
