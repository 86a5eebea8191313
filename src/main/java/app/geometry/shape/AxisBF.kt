package app.geometry.shape

import app.color.algorithm.Algorithm2

/** Skewb turn "f" about the corner of Idle, Running and Walking (down-front-right), [turns] thirds. */
class AxisBF(turns: Int) : CornerTurn(Stance.Idle, Stance.Running, Stance.Walking, turns) {
    override val label get() = "f"
    override val code: Int = 407
    override fun withTurns(turns: Int): Algorithm2 = AxisBF(turns)
}
