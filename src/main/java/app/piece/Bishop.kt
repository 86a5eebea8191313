/*
 * Defines the Bishop turn as a TurnBase on the back-left axis, clockwise, labelled "BL" with type
 * id 504. Its tables centre on PAUSED: corner triples whose outer faces run IDLE, ACTIVE, OPEN,
 * BUSY, STOPPED and wrap back to IDLE, and edge pairs that take those neighbours in the same
 * order.
 */
package app.piece

import app.color.Algorithm2

class Bishop(turnNumber: Int) : TurnBase(
    template = Axis.BackLeftAxis(clockwise = true),
    turnNumber = turnNumber
) {
    override val label: String = "BL"
    override val typeId: Int = 504

    /**
     * Returns a new Bishop with the turn number negated, so 2 gives -2.
     */
    override fun copy(): Algorithm2 = Bishop(-turnNumber)

    /**
     * PAUSED heads every triple and pair below.
     */
    override val startDirection: Mode
        get() = Mode.PAUSED

    /** Face triples around [startDirection], in ring order, as one cycle. */
    override val rays: List<List<TripleSurface>>
        get() = listOf(
            listOf(
                tripleOf(Mode.PAUSED, Mode.IDLE, Mode.ACTIVE),
                tripleOf(Mode.PAUSED, Mode.ACTIVE, Mode.OPEN),
                tripleOf(Mode.PAUSED, Mode.OPEN, Mode.BUSY),
                tripleOf(Mode.PAUSED, Mode.BUSY, Mode.STOPPED),
                tripleOf(Mode.PAUSED, Mode.STOPPED, Mode.IDLE),
            )
        )

    /** Face pairs around [startDirection], in ring order, as one cycle. */
    override val steps: List<List<DualSurface>>
        get() = listOf(
            listOf(
                pairOf(Mode.PAUSED, Mode.IDLE),
                pairOf(Mode.PAUSED, Mode.ACTIVE),
                pairOf(Mode.PAUSED, Mode.OPEN),
                pairOf(Mode.PAUSED, Mode.BUSY),
                pairOf(Mode.PAUSED, Mode.STOPPED),
            )
        )
}
