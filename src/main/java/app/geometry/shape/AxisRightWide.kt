package app.geometry.shape

import app.color.algorithm.Algorithm2

/** Skewb turn "r" about the corner of Idle, Climbing and Swimming (up-right-back), [turns] thirds. */
class AxisRightWide(turns: Int) : CornerTurn(Stance.Idle, Stance.Climbing, Stance.Swimming, turns) {
    override val label get() = "r"
    override val code: Int = 405
    override fun withTurns(turns: Int): Algorithm2 = AxisRightWide(turns)
}
