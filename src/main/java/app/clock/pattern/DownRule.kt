/*
 * Moves the negative ZoneFour and ZoneThree axes together, and the inverse negates the amount.
 */
package app.clock.pattern

class DownRule(amount: Int) : RuleBase(listOf(Axis.ZoneFour(false), Axis.ZoneThree(false)), amount) {
    override fun inverse() = DownRule(-amount)
    override fun label(): String = "D"
}
