package app.clock.pattern

/** The lower two zones from the front. */
class DownRulePositive(amount: Int) : AxisListRule(listOf(Axis.ZoneThree(true), Axis.ZoneFour(true)), amount) {
    override fun inverse() = DownRulePositive(-amount)
    override fun label(): String = "D"
}
