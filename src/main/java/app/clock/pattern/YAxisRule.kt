/*
 * Toggles ClockBoard.flipped whatever its amount and turns no cells. Its extraDegrees carry 602
 * and the amount, so -1 gives [602, -1].
 */
package app.clock.pattern

import app.color.Algorithms.Algorithm2

class YAxisRule(amount: Int) : AxisMove(Axis.ZoneY(true), amount) {
    override fun inverse(): Algorithm2 = YAxisRule(-amount)
    override fun extraDegrees(): List<Int> = listOf(602, amount)
    override fun degrees(): List<Int> = emptyList()
    override fun priority(): Int = 602
    override fun label(): String = "y"
}
