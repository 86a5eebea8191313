package app.clock.pattern

/** Combined twist across the two upper zones (zone1 + zone2). */
class Upper(amount: Int) : AxisListRule(
    listOf(Axis.ZoneOne(true), Axis.ZoneTwo(true)),
    amount,
) {
    /**
     * The inverse negates the amount and keeps the same two axes.
     */
    override fun inverse() = Upper(-amount)
    override fun label(): String = "U"
}
