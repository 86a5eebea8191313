/*
 * Defines a TurnBase turn on Axis.BackRightAxis, clockwise, scaled by amount. It anchors its
 * corner triples and edge pairs on STOPPED, with code 505.
 */
package app.piece

import app.color.algorithm.Algorithm2

class BottomRightTurn(
    amount: Int,
) : TurnBase(Axis.BackRightAxis(clockwise = true), amount) {

    /**
     * Returns the same class with the amount negated, so inverting twice restores the amount and
     * zero stays zero.
     */
    override fun inverse(): Algorithm2 = BottomRightTurn(-amount)

    override val startSurface: Mode get() = Mode.STOPPED

    override fun surfaceTriples(): List<List<TripleSurface>> {
        // Ring order: each triple's third mode is the next triple's second, and the last wraps to
        // the first (IDLE→PAUSED→BUSY→WAITING→FAILED→IDLE).
        val seed =
            arrayOf(
                tripleOf(Mode.STOPPED, Mode.IDLE, Mode.PAUSED),
                tripleOf(Mode.STOPPED, Mode.PAUSED, Mode.BUSY),
                tripleOf(Mode.STOPPED, Mode.BUSY, Mode.WAITING),
                tripleOf(Mode.STOPPED, Mode.WAITING, Mode.FAILED),
                tripleOf(Mode.STOPPED, Mode.FAILED, Mode.IDLE),
            )
        return listOf(seed.asList())
    }

    override fun surfacePairs(): List<List<DualSurface>> {
        // Lists STOPPED's neighbours in the same order as the triples' middle modes.
        val seed =
            arrayOf(
                pairOf(Mode.STOPPED, Mode.IDLE),
                pairOf(Mode.STOPPED, Mode.PAUSED),
                pairOf(Mode.STOPPED, Mode.BUSY),
                pairOf(Mode.STOPPED, Mode.WAITING),
                pairOf(Mode.STOPPED, Mode.FAILED),
            )
        return listOf(seed.asList())
    }

    override val code: Int get() = 505
    override val symbol: String get() = "BR"
}
