package app.geometry.shape

import app.color.algorithm.Algorithm2

/** Skewb turn "F" about the corner of Climbing, Idle and Walking (up-front-right), [turns] thirds. */
class AxisFront(turns: Int) : CornerTurn(Stance.Climbing, Stance.Idle, Stance.Walking, turns) {
    override val label get() = "F"
    override val code: Int = 404
    override fun withTurns(turns: Int): Algorithm2 = AxisFront(turns)
}
