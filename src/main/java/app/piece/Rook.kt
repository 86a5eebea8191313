/*
 * Defines the Rook turn as a TurnBase on the right axis, clockwise, labelled "R" with type id 503.
 * Its tables centre on FAILED: corner triples whose outer faces run IDLE, STOPPED, WAITING, DONE,
 * READY and wrap back to IDLE, and edge pairs that take those neighbours in the same order.
 */
package app.piece

import app.color.Algorithm2

class Rook(turnNumber: Int) : TurnBase(
    template = Axis.RightAxis(clockwise = true),
    turnNumber = turnNumber
) {
    override val label: String = "R"
    override val typeId: Int = 503

    /**
     * Returns a new Rook with the turn number negated, so 2 gives -2.
     */
    override fun copy(): Algorithm2 = Rook(-turnNumber)

    /**
     * FAILED heads every triple and pair below.
     */
    override val startDirection: Mode
        get() = Mode.FAILED

    /** Face triples around [startDirection], in ring order, as one cycle. */
    override val rays: List<List<TripleSurface>>
        get() = listOf(
            listOf(
                tripleOf(Mode.FAILED, Mode.IDLE, Mode.STOPPED),
                tripleOf(Mode.FAILED, Mode.STOPPED, Mode.WAITING),
                tripleOf(Mode.FAILED, Mode.WAITING, Mode.DONE),
                tripleOf(Mode.FAILED, Mode.DONE, Mode.READY),
                tripleOf(Mode.FAILED, Mode.READY, Mode.IDLE),
            )
        )

    /** Face pairs around [startDirection], in ring order, as one cycle. */
    override val steps: List<List<DualSurface>>
        get() = listOf(
            listOf(
                pairOf(Mode.FAILED, Mode.IDLE),
                pairOf(Mode.FAILED, Mode.STOPPED),
                pairOf(Mode.FAILED, Mode.WAITING),
                pairOf(Mode.FAILED, Mode.DONE),
                pairOf(Mode.FAILED, Mode.READY),
            )
        )
}
