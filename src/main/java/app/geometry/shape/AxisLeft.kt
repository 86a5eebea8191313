package app.geometry.shape

import app.color.algorithm.Algorithm2

/** Skewb turn "L" about the corner of Falling, Walking and Running (down-left-front), [turns] thirds. */
class AxisLeft(turns: Int) : CornerTurn(Stance.Falling, Stance.Walking, Stance.Running, turns) {
    override val label get() = "L"
    override val code: Int = 402
    override fun withTurns(turns: Int): Algorithm2 = AxisLeft(turns)
}
