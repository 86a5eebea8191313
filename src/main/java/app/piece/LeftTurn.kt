/*
 * Defines a TurnBase turn on Axis.LeftAxis, clockwise, scaled by amount. It anchors its corner
 * triples and edge pairs on ACTIVE, with code 502.
 */
package app.piece

import app.color.algorithm.Algorithm2

class LeftTurn(
    amount: Int,
) : TurnBase(Axis.LeftAxis(clockwise = true), amount) {

    /**
     * Returns the same class with the amount negated, so inverting twice restores the amount and
     * zero stays zero.
     */
    override fun inverse(): Algorithm2 = LeftTurn(-amount)

    override val startSurface: Mode get() = Mode.ACTIVE

    override fun surfaceTriples(): List<List<TripleSurface>> {
        // Ring order: each triple's third mode is the next triple's second, and the last wraps to
        // the first (IDLE→READY→CLOSED→OPEN→PAUSED→IDLE).
        val seed =
            arrayOf(
                tripleOf(Mode.ACTIVE, Mode.IDLE, Mode.READY),
                tripleOf(Mode.ACTIVE, Mode.READY, Mode.CLOSED),
                tripleOf(Mode.ACTIVE, Mode.CLOSED, Mode.OPEN),
                tripleOf(Mode.ACTIVE, Mode.OPEN, Mode.PAUSED),
                tripleOf(Mode.ACTIVE, Mode.PAUSED, Mode.IDLE),
            )
        return listOf(seed.asList())
    }

    override fun surfacePairs(): List<List<DualSurface>> {
        // Lists ACTIVE's neighbours in the same order as the triples' middle modes.
        val seed =
            arrayOf(
                pairOf(Mode.ACTIVE, Mode.IDLE),
                pairOf(Mode.ACTIVE, Mode.READY),
                pairOf(Mode.ACTIVE, Mode.CLOSED),
                pairOf(Mode.ACTIVE, Mode.OPEN),
                pairOf(Mode.ACTIVE, Mode.PAUSED),
            )
        return listOf(seed.asList())
    }

    override val code: Int get() = 502
    override val symbol: String get() = "L"
}
