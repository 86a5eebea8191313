package app.clock.pattern

/** The left two zones from the front. */
class LeftRulePositive(amount: Int) : AxisListRule(listOf(Axis.ZoneOne(true), Axis.ZoneThree(true)), amount) {
    override fun inverse() = LeftRulePositive(-amount)
    override fun label(): String = "L"
}
