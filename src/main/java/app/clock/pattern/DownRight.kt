/*
 * Turns ZoneThree negatively on cells 3, 4, 6 and 7, labelled "DR".
 */
package app.clock.pattern

class DownRight(amount: Int) : AxisRule(Axis.ZoneThree(false), amount) {
    override fun inverse() = DownRight(-amount)
    override fun degrees(): List<Int> = listOf(3, 4, 6, 7)
    override fun label(): String = "DR"
}
