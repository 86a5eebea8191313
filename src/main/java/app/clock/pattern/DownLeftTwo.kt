/*
 * Turns ZoneThree positively on cells 3, 4, 6 and 7, also labelled "DL".
 */
package app.clock.pattern

class DownLeftTwo(amount: Int) : AxisRule(Axis.ZoneThree(true), amount) {
    override fun inverse() = DownLeftTwo(-amount)
    override fun degrees(): List<Int> = listOf(3, 4, 6, 7)
    override fun label(): String = "DL"
}
