package app.geometry.shape

import app.color.algorithm.Algorithm2

/** Skewb turn "U" about the corner of Falling, Swimming and Climbing (up-left-back), [turns] thirds. */
class AxisPlain(turns: Int) : CornerTurn(Stance.Falling, Stance.Swimming, Stance.Climbing, turns) {
    override val label get() = "U"
    override val code: Int = 400
    override fun withTurns(turns: Int): Algorithm2 = AxisPlain(turns)
}
