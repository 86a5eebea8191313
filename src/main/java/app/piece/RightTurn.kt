/*
 * Defines a SliceRotation on a counter-clockwise Axis.LeftAxis whose moving pieces are given as
 * explicit position cycles. Each cycle is resolved against a DodecahedronModel by matching piece
 * holders. It lists two center cycles, three corner cycles and five edge cycles, each of five
 * positions. Its codes pair a fixed code with the amount, and its modifier marks only double
 * turns.
 */
package app.piece

import app.color.algorithm.Algorithm2

class RightTurn(amount: Int) : SliceRotation(Axis.LeftAxis(false), amount) {
    /**
     * Only ±2 get a marker: amount 2 gives "R++" and -2 gives "R--", while 1, -1, 0 or 3 all give
     * "-".
     */
    override val modifier: String
        get() = when (amount) {
            -2 -> "R--"
            2 -> "R++"
            else -> "-"
        }

    /**
     * Negating the amount also swaps the modifier, so the inverse of a 2 turn reads "R--".
     */
    override fun inverse(): Algorithm2 = RightTurn(-amount)

    override val code: Int get() = 514

    /**
     * Carries the amount beside the fixed code, e.g. amount -2 gives [514, -2].
     */
    override val codes: List<Int>
        get() = listOf(code, amount)

    override val symbol: String get() = ""

    // Each cycle lists positions; the model's pieces found at those positions are returned, missing ones skipped.
    @Suppress("UNCHECKED_CAST")
    override fun centerCycles(model: DodecahedronModel): List<List<SingleSurfaceGroup>> {
        // find takes the first center whose holder matches, so a cycle may come back shorter than
        // five. The ACTIVE and WAITING centers are in neither cycle and are never returned.
        return listOf(
            listOf(
                singleOf(Mode.IDLE),
                singleOf(Mode.PAUSED),
                singleOf(Mode.OPEN),
                singleOf(Mode.CLOSED),
                singleOf(Mode.READY),
            ),
            listOf(
                singleOf(Mode.FAILED),
                singleOf(Mode.STOPPED),
                singleOf(Mode.BUSY),
                singleOf(Mode.LOADING),
                singleOf(Mode.DONE),
            ),
        ).map { faces -> faces.mapNotNull { face -> model.centers.find { it.holder == face } } } as List<List<SingleSurfaceGroup>>
    }

    /**
     * The cast is unchecked because generic element types are erased, so the list's element type
     * is not verified when it is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun cornerCycles(model: DodecahedronModel): List<List<TripleSurfaceGroup>> {
        // Each corner in the first cycle has two modes from the READY/IDLE/PAUSED/OPEN/CLOSED ring
        // and one from FAILED/STOPPED/BUSY/LOADING/DONE. The second cycle has one and two, and the
        // third holds the five corners touching WAITING.
        return listOf(
            listOf(
                tripleOf(Mode.IDLE, Mode.READY, Mode.FAILED),
                tripleOf(Mode.IDLE, Mode.PAUSED, Mode.STOPPED),
                tripleOf(Mode.PAUSED, Mode.OPEN, Mode.BUSY),
                tripleOf(Mode.LOADING, Mode.CLOSED, Mode.OPEN),
                tripleOf(Mode.READY, Mode.CLOSED, Mode.DONE),
            ),
            listOf(
                tripleOf(Mode.READY, Mode.FAILED, Mode.DONE),
                tripleOf(Mode.IDLE, Mode.STOPPED, Mode.FAILED),
                tripleOf(Mode.PAUSED, Mode.STOPPED, Mode.BUSY),
                tripleOf(Mode.LOADING, Mode.OPEN, Mode.BUSY),
                tripleOf(Mode.LOADING, Mode.CLOSED, Mode.DONE),
            ),
            listOf(
                tripleOf(Mode.WAITING, Mode.DONE, Mode.FAILED),
                tripleOf(Mode.WAITING, Mode.FAILED, Mode.STOPPED),
                tripleOf(Mode.WAITING, Mode.STOPPED, Mode.BUSY),
                tripleOf(Mode.WAITING, Mode.BUSY, Mode.LOADING),
                tripleOf(Mode.WAITING, Mode.LOADING, Mode.DONE),
            ),
        ).map { faces -> faces.mapNotNull { face -> model.corners.find { it.holder == face } } } as List<List<TripleSurfaceGroup>>
    }

    @Suppress("UNCHECKED_CAST")
    override fun edgeCycles(model: DodecahedronModel): List<List<DualSurfaceGroup>> {
        // Five edge cycles: the edges of the upper ring, the direct links READY–FAILED through
        // CLOSED–DONE, the crossing links READY–DONE through CLOSED–LOADING, WAITING's five edges,
        // and the edges of the lower ring.
        return listOf(
            listOf(
                pairOf(Mode.READY, Mode.IDLE),
                pairOf(Mode.IDLE, Mode.PAUSED),
                pairOf(Mode.PAUSED, Mode.OPEN),
                pairOf(Mode.OPEN, Mode.CLOSED),
                pairOf(Mode.CLOSED, Mode.READY),
            ),
            listOf(
                pairOf(Mode.READY, Mode.FAILED),
                pairOf(Mode.IDLE, Mode.STOPPED),
                pairOf(Mode.PAUSED, Mode.BUSY),
                pairOf(Mode.OPEN, Mode.LOADING),
                pairOf(Mode.CLOSED, Mode.DONE),
            ),
            listOf(
                pairOf(Mode.READY, Mode.DONE),
                pairOf(Mode.IDLE, Mode.FAILED),
                pairOf(Mode.PAUSED, Mode.STOPPED),
                pairOf(Mode.OPEN, Mode.BUSY),
                pairOf(Mode.CLOSED, Mode.LOADING),
            ),
            listOf(
                pairOf(Mode.WAITING, Mode.FAILED),
                pairOf(Mode.WAITING, Mode.STOPPED),
                pairOf(Mode.WAITING, Mode.BUSY),
                pairOf(Mode.WAITING, Mode.LOADING),
                pairOf(Mode.WAITING, Mode.DONE),
            ),
            listOf(
                pairOf(Mode.DONE, Mode.FAILED),
                pairOf(Mode.FAILED, Mode.STOPPED),
                pairOf(Mode.STOPPED, Mode.BUSY),
                pairOf(Mode.BUSY, Mode.LOADING),
                pairOf(Mode.LOADING, Mode.DONE),
            ),
        ).map { faces -> faces.mapNotNull { face -> model.edges.find { it.holder == face } } } as List<List<DualSurfaceGroup>>
    }
}
