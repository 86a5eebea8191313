package app.geometry.shape

import app.color.algorithm.Algorithm2

/** Skewb turn "R" about the corner of Idle, Swimming and Running (down-right-back), [turns] thirds. */
class AxisRight(turns: Int) : CornerTurn(Stance.Idle, Stance.Swimming, Stance.Running, turns) {
    override val label get() = "R"
    override val code: Int = 401
    override fun withTurns(turns: Int): Algorithm2 = AxisRight(turns)
}
