/*
 * Turns ZoneFour positively on cells 4, 5, 7 and 8, also labelled "DR".
 */
package app.clock.pattern

class DownRightTwo(amount: Int) : AxisRule(Axis.ZoneFour(true), amount) {
    override fun inverse() = DownRightTwo(-amount)
    override fun degrees(): List<Int> = listOf(4, 5, 7, 8)
    override fun label(): String = "DR"
}
