/*
 * Defines the Queen turn as a TurnBase on the up axis, clockwise, labelled "U" with type id 500.
 * Its tables centre on IDLE: corner triples whose outer faces run READY, ACTIVE, PAUSED, STOPPED,
 * FAILED and wrap back to READY, the same ring as King's first corner cycle, and edge pairs that
 * take those neighbours in the same order.
 */
package app.piece

import app.color.Algorithm2

class Queen(turnNumber: Int) : TurnBase(
    template = Axis.UpAxis(clockwise = true),
    turnNumber = turnNumber
) {
    override val label: String = "U"
    override val typeId: Int = 500

    /**
     * Returns a new Queen with the turn number negated, so 2 gives -2.
     */
    override fun copy(): Algorithm2 = Queen(-turnNumber)

    /**
     * IDLE heads every triple and pair below.
     */
    override val startDirection: Mode
        get() = Mode.IDLE

    /** Face triples around [startDirection], in ring order, as one cycle. */
    override val rays: List<List<TripleSurface>>
        get() = listOf(
            listOf(
                tripleOf(Mode.IDLE, Mode.READY, Mode.ACTIVE),
                tripleOf(Mode.IDLE, Mode.ACTIVE, Mode.PAUSED),
                tripleOf(Mode.IDLE, Mode.PAUSED, Mode.STOPPED),
                tripleOf(Mode.IDLE, Mode.STOPPED, Mode.FAILED),
                tripleOf(Mode.IDLE, Mode.FAILED, Mode.READY),
            )
        )

    /** Face pairs around [startDirection], in ring order, as one cycle. */
    override val steps: List<List<DualSurface>>
        get() = listOf(
            listOf(
                pairOf(Mode.IDLE, Mode.READY),
                pairOf(Mode.IDLE, Mode.ACTIVE),
                pairOf(Mode.IDLE, Mode.PAUSED),
                pairOf(Mode.IDLE, Mode.STOPPED),
                pairOf(Mode.IDLE, Mode.FAILED),
            )
        )
}
