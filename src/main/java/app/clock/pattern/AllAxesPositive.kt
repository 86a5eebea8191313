/*
 * Moves all four zone axes together in the positive sense at rule priority 600, and the inverse
 * negates the amount.
 */
package app.clock.pattern

/** Positive-direction variant of AllAxes. */
class AllAxesPositive(amount: Int) : AxisListRule(
    listOf(Axis.ZoneOne(true), Axis.ZoneTwo(true), Axis.ZoneThree(true), Axis.ZoneFour(true)),
    amount,
) {
    override fun inverse() = AllAxesPositive(-amount)
    override fun label(): String = "ALL"
}
