package app.clock.pattern

/**
 * A one-zone move turned from the back; ClockCell sends it to colour two.
 */
abstract class ClockRule(axis: Axis, amount: Int) : AxisBase(axis, amount) {
    override fun priority(): Int = 601
}
