package app.geometry.shape

import app.color.algorithm.Algorithm2

/** Skewb turn "B" about the corner of Falling, Running and Swimming (down-left-back), [turns] thirds. */
class AxisB(turns: Int) : CornerTurn(Stance.Falling, Stance.Running, Stance.Swimming, turns) {
    override val label get() = "B"
    override val code: Int = 403
    override fun withTurns(turns: Int): Algorithm2 = AxisB(turns)
}
