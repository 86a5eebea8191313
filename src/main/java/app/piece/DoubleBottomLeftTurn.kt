/*
 * Defines a TurnBase turn on Axis.RightAxis, counter-clockwise, scaled by amount. It anchors its
 * corner triples and edge pairs on OPEN, with code 508.
 */
package app.piece

import app.color.algorithm.Algorithm2

class DoubleBottomLeftTurn(
    amount: Int,
) : TurnBase(Axis.RightAxis(clockwise = false), amount) {

    /**
     * Returns the same class with the amount negated, so inverting twice restores the amount and
     * zero stays zero.
     */
    override fun inverse(): Algorithm2 = DoubleBottomLeftTurn(-amount)

    override val startSurface: Mode get() = Mode.OPEN

    override fun surfaceTriples(): List<List<TripleSurface>> {
        // Ring order: each triple's third mode is the next triple's second, and the last wraps to
        // the first (ACTIVE→CLOSED→LOADING→BUSY→PAUSED→ACTIVE).
        val seed =
            arrayOf(
                tripleOf(Mode.OPEN, Mode.ACTIVE, Mode.CLOSED),
                tripleOf(Mode.OPEN, Mode.CLOSED, Mode.LOADING),
                tripleOf(Mode.OPEN, Mode.LOADING, Mode.BUSY),
                tripleOf(Mode.OPEN, Mode.BUSY, Mode.PAUSED),
                tripleOf(Mode.OPEN, Mode.PAUSED, Mode.ACTIVE),
            )
        return listOf(seed.asList())
    }

    override fun surfacePairs(): List<List<DualSurface>> {
        // Lists OPEN's neighbours in the same order as the triples' middle modes.
        val seed =
            arrayOf(
                pairOf(Mode.OPEN, Mode.ACTIVE),
                pairOf(Mode.OPEN, Mode.CLOSED),
                pairOf(Mode.OPEN, Mode.LOADING),
                pairOf(Mode.OPEN, Mode.BUSY),
                pairOf(Mode.OPEN, Mode.PAUSED),
            )
        return listOf(seed.asList())
    }

    override val code: Int get() = 508
    override val symbol: String get() = "DBL"
}
