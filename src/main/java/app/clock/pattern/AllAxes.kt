package app.clock.pattern

/** Combined move across all four axes in the same direction. */
class AllAxes(amount: Int) : RuleBase(
    listOf(Axis.ZoneOne(false), Axis.ZoneTwo(false), Axis.ZoneThree(false), Axis.ZoneFour(false)),
    amount,
) {
    override fun inverse() = AllAxes(-amount)
    /**
     * The label "ALL" is shared with AllAxesPositive, so a label alone does not identify the
     * class.
     */
    override fun label(): String = "ALL"
}
