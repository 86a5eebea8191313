/*
 * Defines a TurnBase turn on Axis.BackRightAxis, counter-clockwise, scaled by amount. It anchors
 * its corner triples and edge pairs on CLOSED, with code 506.
 */
package app.piece

import app.color.algorithm.Algorithm2

class BottomLeftTurn(
    amount: Int,
) : TurnBase(Axis.BackRightAxis(clockwise = false), amount) {

    /**
     * Returns the same class with the amount negated, so inverting twice restores the amount and
     * zero stays zero.
     */
    override fun inverse(): Algorithm2 = BottomLeftTurn(-amount)

    override val startSurface: Mode get() = Mode.CLOSED

    override fun surfaceTriples(): List<List<TripleSurface>> {
        // Ring order: each triple's third mode is the next triple's second, and the last wraps to
        // the first (READY→DONE→LOADING→OPEN→ACTIVE→READY).
        val seed =
            arrayOf(
                tripleOf(Mode.CLOSED, Mode.READY, Mode.DONE),
                tripleOf(Mode.CLOSED, Mode.DONE, Mode.LOADING),
                tripleOf(Mode.CLOSED, Mode.LOADING, Mode.OPEN),
                tripleOf(Mode.CLOSED, Mode.OPEN, Mode.ACTIVE),
                tripleOf(Mode.CLOSED, Mode.ACTIVE, Mode.READY),
            )
        return listOf(seed.asList())
    }

    override fun surfacePairs(): List<List<DualSurface>> {
        // Lists CLOSED's neighbours in the same order as the triples' middle modes.
        val seed =
            arrayOf(
                pairOf(Mode.CLOSED, Mode.READY),
                pairOf(Mode.CLOSED, Mode.DONE),
                pairOf(Mode.CLOSED, Mode.LOADING),
                pairOf(Mode.CLOSED, Mode.OPEN),
                pairOf(Mode.CLOSED, Mode.ACTIVE),
            )
        return listOf(seed.asList())
    }

    override val code: Int get() = 506
    override val symbol: String get() = "DL"
}
