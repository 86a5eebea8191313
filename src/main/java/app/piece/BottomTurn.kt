/*
 * Defines a TurnBase turn on Axis.UpAxis, counter-clockwise, scaled by amount. It anchors its
 * corner triples and edge pairs on LOADING, with code 511.
 */
package app.piece

import app.color.algorithm.Algorithm2

class BottomTurn(
    amount: Int,
) : TurnBase(Axis.UpAxis(clockwise = false), amount) {

    /**
     * Returns the same class with the amount negated, so inverting twice restores the amount and
     * zero stays zero.
     */
    override fun inverse(): Algorithm2 = BottomTurn(-amount)

    override val startSurface: Mode get() = Mode.LOADING

    override fun surfaceTriples(): List<List<TripleSurface>> {
        // Ring order: each triple's third mode is the next triple's second, and the last wraps to
        // the first (CLOSED→DONE→WAITING→BUSY→OPEN→CLOSED).
        val seed =
            arrayOf(
                tripleOf(Mode.LOADING, Mode.CLOSED, Mode.DONE),
                tripleOf(Mode.LOADING, Mode.DONE, Mode.WAITING),
                tripleOf(Mode.LOADING, Mode.WAITING, Mode.BUSY),
                tripleOf(Mode.LOADING, Mode.BUSY, Mode.OPEN),
                tripleOf(Mode.LOADING, Mode.OPEN, Mode.CLOSED),
            )
        return listOf(seed.asList())
    }

    override fun surfacePairs(): List<List<DualSurface>> {
        // This list follows the triples' third modes, starting at DONE, rather than their middle
        // modes.
        val seed =
            arrayOf(
                pairOf(Mode.LOADING, Mode.DONE),
                pairOf(Mode.LOADING, Mode.WAITING),
                pairOf(Mode.LOADING, Mode.BUSY),
                pairOf(Mode.LOADING, Mode.OPEN),
                pairOf(Mode.LOADING, Mode.CLOSED),
            )
        return listOf(seed.asList())
    }

    override val code: Int get() = 511
    override val symbol: String get() = "D"
}
