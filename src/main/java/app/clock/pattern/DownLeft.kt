/*
 * Turns ZoneFour negatively on cells 4, 5, 7 and 8, labelled "DL".
 */
package app.clock.pattern

class DownLeft(amount: Int) : AxisRule(Axis.ZoneFour(false), amount) {
    override fun inverse() = DownLeft(-amount)
    override fun degrees(): List<Int> = listOf(4, 5, 7, 8)
    override fun label(): String = "DL"
}
