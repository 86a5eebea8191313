package app.clock.pattern

/** The upper left zone from the back, which is the upper right of the front. */
class YRule(amount: Int) : ClockRule(Axis.ZoneTwo(false), amount) {
    override fun inverse() = YRule(-amount)
    override fun degrees(): List<Int> = listOf(1, 2, 4, 5)
    override fun label(): String = "UL"
}
