/*
 * Gives multi-axis rules priority 600, and ClockCell turns their amount on colour one.
 */
package app.clock.pattern

abstract class AxisListRule(axisList: List<Axis>, amount: Int) : AxisListBase(axisList, amount) {
    override fun priority(): Int = 600
}
