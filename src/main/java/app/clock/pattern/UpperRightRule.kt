package app.clock.pattern

/** The upper right zone from the back, which is the upper left of the front. */
class UpperRightRule(amount: Int) : ClockRule(Axis.ZoneOne(false), amount) {
    override fun inverse() = UpperRightRule(-amount)
    override fun degrees(): List<Int> = listOf(0, 1, 3, 4)
    override fun label(): String = "UR"
}
