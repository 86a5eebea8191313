package app.clock.pattern

/** The right two zones from the front. */
class RightRulePositive(amount: Int) : AxisListRule(listOf(Axis.ZoneTwo(true), Axis.ZoneFour(true)), amount) {
    override fun inverse() = RightRulePositive(-amount)
    override fun label(): String = "R"
}
