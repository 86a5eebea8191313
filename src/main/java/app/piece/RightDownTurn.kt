/*
 * Defines a TurnBase turn on Axis.BackLeftAxis, counter-clockwise, scaled by amount. It anchors
 * its corner triples and edge pairs on DONE, with code 507.
 */
package app.piece

import app.color.algorithm.Algorithm2

class RightDownTurn(
    amount: Int,
) : TurnBase(Axis.BackLeftAxis(clockwise = false), amount) {

    /**
     * Returns the same class with the amount negated, so inverting twice restores the amount and
     * zero stays zero.
     */
    override fun inverse(): Algorithm2 = RightDownTurn(-amount)

    override val startSurface: Mode get() = Mode.DONE

    override fun surfaceTriples(): List<List<TripleSurface>> {
        // Ring order: each triple's third mode is the next triple's second, and the last wraps to
        // the first (FAILED→WAITING→LOADING→CLOSED→READY→FAILED).
        val seed =
            arrayOf(
                tripleOf(Mode.DONE, Mode.FAILED, Mode.WAITING),
                tripleOf(Mode.DONE, Mode.WAITING, Mode.LOADING),
                tripleOf(Mode.DONE, Mode.LOADING, Mode.CLOSED),
                tripleOf(Mode.DONE, Mode.CLOSED, Mode.READY),
                tripleOf(Mode.DONE, Mode.READY, Mode.FAILED),
            )
        return listOf(seed.asList())
    }

    override fun surfacePairs(): List<List<DualSurface>> {
        // Lists DONE's neighbours in the same order as the triples' middle modes.
        val seed =
            arrayOf(
                pairOf(Mode.DONE, Mode.FAILED),
                pairOf(Mode.DONE, Mode.WAITING),
                pairOf(Mode.DONE, Mode.LOADING),
                pairOf(Mode.DONE, Mode.CLOSED),
                pairOf(Mode.DONE, Mode.READY),
            )
        return listOf(seed.asList())
    }

    override val code: Int get() = 507
    override val symbol: String get() = "DR"
}
