/*
 * Defines the Cannon turn as a TurnBase on the front axis, counter-clockwise, labelled "B" with
 * type id 510. Its tables centre on BUSY: corner triples whose outer faces run PAUSED, OPEN,
 * LOADING, WAITING, STOPPED and wrap back to PAUSED, and edge pairs that take those neighbours in
 * the same order.
 */
package app.piece

import app.color.Algorithm2

class Cannon(turnNumber: Int) : TurnBase(
    template = Axis.FrontAxis(clockwise = false),
    turnNumber = turnNumber
) {
    override val label: String = "B"
    override val typeId: Int = 510

    /**
     * Returns a new Cannon with the turn number negated, so 2 gives -2.
     */
    override fun copy(): Algorithm2 = Cannon(-turnNumber)

    /**
     * BUSY heads every triple and pair below.
     */
    override val startDirection: Mode
        get() = Mode.BUSY

    /** Face triples around [startDirection], in ring order, as one cycle. */
    override val rays: List<List<TripleSurface>>
        get() = listOf(
            listOf(
                tripleOf(Mode.BUSY, Mode.PAUSED, Mode.OPEN),
                tripleOf(Mode.BUSY, Mode.OPEN, Mode.LOADING),
                tripleOf(Mode.BUSY, Mode.LOADING, Mode.WAITING),
                tripleOf(Mode.BUSY, Mode.WAITING, Mode.STOPPED),
                tripleOf(Mode.BUSY, Mode.STOPPED, Mode.PAUSED),
            )
        )

    /** Face pairs around [startDirection], in ring order, as one cycle. */
    override val steps: List<List<DualSurface>>
        get() = listOf(
            listOf(
                pairOf(Mode.BUSY, Mode.PAUSED),
                pairOf(Mode.BUSY, Mode.OPEN),
                pairOf(Mode.BUSY, Mode.LOADING),
                pairOf(Mode.BUSY, Mode.WAITING),
                pairOf(Mode.BUSY, Mode.STOPPED),
            )
        )
}
