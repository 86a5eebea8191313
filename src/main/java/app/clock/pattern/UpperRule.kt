package app.clock.pattern

/** The upper two zones from the back. */
class UpperRule(amount: Int) : RuleBase(listOf(Axis.ZoneTwo(false), Axis.ZoneOne(false)), amount) {
    override fun inverse() = UpperRule(-amount)
    override fun label(): String = "U"
}
