/*
 * Defines a TurnBase turn on Axis.FrontAxis, clockwise, scaled by amount. It anchors its corner
 * triples and edge pairs on READY, with code 501.
 */
package app.piece

import app.color.algorithm.Algorithm2

class FrontTurn(
    amount: Int,
) : TurnBase(Axis.FrontAxis(clockwise = true), amount) {

    /**
     * Returns the same class with the amount negated, so inverting twice restores the amount and
     * zero stays zero.
     */
    override fun inverse(): Algorithm2 = FrontTurn(-amount)

    override val startSurface: Mode get() = Mode.READY

    override fun surfaceTriples(): List<List<TripleSurface>> {
        // Unlike the chained lists elsewhere, the order inside each triple varies, but consecutive
        // triples still share one neighbour and the last shares ACTIVE with the first.
        val seed =
            arrayOf(
                tripleOf(Mode.READY, Mode.IDLE, Mode.ACTIVE),
                tripleOf(Mode.READY, Mode.FAILED, Mode.IDLE),
                tripleOf(Mode.READY, Mode.FAILED, Mode.DONE),
                tripleOf(Mode.READY, Mode.CLOSED, Mode.DONE),
                tripleOf(Mode.READY, Mode.CLOSED, Mode.ACTIVE),
            )
        return listOf(seed.asList())
    }

    override fun surfacePairs(): List<List<DualSurface>> {
        val seed =
            arrayOf(
                pairOf(Mode.READY, Mode.IDLE),
                pairOf(Mode.READY, Mode.FAILED),
                pairOf(Mode.READY, Mode.DONE),
                pairOf(Mode.READY, Mode.CLOSED),
                pairOf(Mode.READY, Mode.ACTIVE),
            )
        return listOf(seed.asList())
    }

    override val code: Int get() = 501
    override val symbol: String get() = "F"
}
