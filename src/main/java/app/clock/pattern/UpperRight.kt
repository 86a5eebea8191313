/*
 * Turns ZoneTwo positively on cells 1, 2, 4 and 5, labelled "UR".
 */
package app.clock.pattern

class UpperRight(amount: Int) : AxisRule(Axis.ZoneTwo(true), amount) {
    override fun inverse() = UpperRight(-amount)
    override fun degrees(): List<Int> = listOf(1, 2, 4, 5)
    override fun label(): String = "UR"
}
