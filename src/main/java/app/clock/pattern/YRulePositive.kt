package app.clock.pattern

/** The upper left zone from the front. */
class YRulePositive(amount: Int) : AxisRule(Axis.ZoneOne(true), amount) {
    override fun inverse() = YRulePositive(-amount)
    override fun degrees(): List<Int> = listOf(0, 1, 3, 4)
    override fun label(): String = "UL"
}
