/*
 * Gives single-axis rules priority 600, and ClockCell turns their amount on colour one.
 */
package app.clock.pattern

abstract class AxisRule(axis: Axis, amount: Int) : AxisBase(axis, amount) {
    override fun priority(): Int = 600
}
