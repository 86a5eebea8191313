package app.geometry.shape

import app.color.algorithm.Algorithm2

/** Skewb turn "l" about the corner of Falling, Climbing and Walking (up-left-front), [turns] thirds. */
class AxisLeftWide(turns: Int) : CornerTurn(Stance.Falling, Stance.Climbing, Stance.Walking, turns) {
    override val label get() = "l"
    override val code: Int = 406
    override fun withTurns(turns: Int): Algorithm2 = AxisLeftWide(turns)
}
