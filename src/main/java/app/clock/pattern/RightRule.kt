package app.clock.pattern

/** The right two zones from the back, which are the left two of the front. */
class RightRule(amount: Int) : RuleBase(listOf(Axis.ZoneOne(false), Axis.ZoneThree(false)), amount) {
    override fun inverse() = RightRule(-amount)
    override fun label(): String = "R"
}
