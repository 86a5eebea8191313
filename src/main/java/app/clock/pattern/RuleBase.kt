package app.clock.pattern

/**
 * A several-zone move turned from the back; ClockCell sends it to colour two.
 */
abstract class RuleBase(axisList: List<Axis>, amount: Int) : AxisListBase(axisList, amount) {
    override fun priority(): Int = 601
}
