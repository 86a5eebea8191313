/*
 * Defines a TurnBase turn on Axis.LeftAxis, counter-clockwise, scaled by amount. It anchors its
 * corner triples and edge pairs on WAITING, with code 509.
 */
package app.piece

import app.color.algorithm.Algorithm2

class DoubleBottomRightTurn(
    amount: Int,
) : TurnBase(Axis.LeftAxis(clockwise = false), amount) {

    /**
     * Returns the same class with the amount negated, so inverting twice restores the amount and
     * zero stays zero.
     */
    override fun inverse(): Algorithm2 = DoubleBottomRightTurn(-amount)

    override val startSurface: Mode get() = Mode.WAITING

    override fun surfaceTriples(): List<List<TripleSurface>> {
        // Ring order: each triple's third mode is the next triple's second, and the last wraps to
        // the first (STOPPED→BUSY→LOADING→DONE→FAILED→STOPPED).
        val seed =
            arrayOf(
                tripleOf(Mode.WAITING, Mode.STOPPED, Mode.BUSY),
                tripleOf(Mode.WAITING, Mode.BUSY, Mode.LOADING),
                tripleOf(Mode.WAITING, Mode.LOADING, Mode.DONE),
                tripleOf(Mode.WAITING, Mode.DONE, Mode.FAILED),
                tripleOf(Mode.WAITING, Mode.FAILED, Mode.STOPPED),
            )
        return listOf(seed.asList())
    }

    override fun surfacePairs(): List<List<DualSurface>> {
        // Lists WAITING's neighbours in the same order as the triples' middle modes.
        val seed =
            arrayOf(
                pairOf(Mode.WAITING, Mode.STOPPED),
                pairOf(Mode.WAITING, Mode.BUSY),
                pairOf(Mode.WAITING, Mode.LOADING),
                pairOf(Mode.WAITING, Mode.DONE),
                pairOf(Mode.WAITING, Mode.FAILED),
            )
        return listOf(seed.asList())
    }

    override val code: Int get() = 509
    override val symbol: String get() = "DBR"
}
