package app.clock.pattern

/** The left two zones from the back, which are the right two of the front. */
class LeftRule(amount: Int) : RuleBase(listOf(Axis.ZoneTwo(false), Axis.ZoneFour(false)), amount) {
    override fun inverse() = LeftRule(-amount)
    override fun label(): String = "L"
}
