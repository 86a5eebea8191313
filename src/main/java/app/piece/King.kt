/*
 * Defines King as a SliceRotation about the up axis, clockwise, labelled "y" with type id 512. It
 * uses the axis Queen turns, but King spans every layer. Each cycle method writes its rings as
 * literal face tuples in one shared rotational order and resolves them to the model's pieces by
 * holder. There are two rings of centres, four of corners and six of edges, which together cover
 * 10 of the 12 centres, all 20 corners and all 30 edges. Only IDLE and LOADING, the faces the end
 * rings surround, appear in no cycle.
 */
package app.piece

import app.color.Algorithm2

class King(turnNumber: Int) : SliceRotation(
    template = Axis.UpAxis(clockwise = true),
    turnNumber = turnNumber
) {
    override val label: String = "y"
    override val typeId: Int = 512
    /**
     * Packs the type id with this instance's turn number, so King(-1) gives [512, -1].
     */
    override val values: List<Int> = listOf(512, turnNumber)

    /**
     * Returns a new King with the turn number negated.
     */
    override fun copy(): Algorithm2 = King(-turnNumber)

    override fun centerCycles(model: DodecahedronModel): List<List<SingleSurfaceGroup>> {
        val kingSlices = listOf(
            listOf(
                singleOf(Mode.READY),
                singleOf(Mode.ACTIVE),
                singleOf(Mode.PAUSED),
                singleOf(Mode.STOPPED),
                singleOf(Mode.FAILED),
            ),
            listOf(
                singleOf(Mode.CLOSED),
                singleOf(Mode.OPEN),
                singleOf(Mode.BUSY),
                singleOf(Mode.WAITING),
                singleOf(Mode.DONE),
            ),
        )
        // Each target resolves to the first model centre whose holder equals it. mapNotNull drops
        // targets with no match, so a ring can come back shorter than five without any error.
        return kingSlices.map { slices ->
            slices.mapNotNull { target -> model.centers.firstOrNull { it.holder == target } }
        }
    }

    override fun cornerCycles(model: DodecahedronModel): List<List<TripleSurfaceGroup>> {
        // Rings run top to bottom: the five corners round IDLE, then two middle rings that join
        // each pair of neighbouring upper faces (READY through FAILED) to a lower face (CLOSED
        // through DONE), then the five corners round LOADING. Within every ring, entry k lines up
        // with upper face k and lower face k, so each ring advances in the same direction.
        val kingSlices = listOf(
            listOf(
                tripleOf(Mode.IDLE, Mode.READY, Mode.ACTIVE),
                tripleOf(Mode.IDLE, Mode.ACTIVE, Mode.PAUSED),
                tripleOf(Mode.IDLE, Mode.PAUSED, Mode.STOPPED),
                tripleOf(Mode.IDLE, Mode.STOPPED, Mode.FAILED),
                tripleOf(Mode.IDLE, Mode.FAILED, Mode.READY),
            ),
            listOf(
                tripleOf(Mode.READY, Mode.ACTIVE, Mode.CLOSED),
                tripleOf(Mode.ACTIVE, Mode.PAUSED, Mode.OPEN),
                tripleOf(Mode.PAUSED, Mode.STOPPED, Mode.BUSY),
                tripleOf(Mode.STOPPED, Mode.FAILED, Mode.WAITING),
                tripleOf(Mode.FAILED, Mode.READY, Mode.DONE),
            ),
            listOf(
                tripleOf(Mode.READY, Mode.DONE, Mode.CLOSED),
                tripleOf(Mode.ACTIVE, Mode.CLOSED, Mode.OPEN),
                tripleOf(Mode.PAUSED, Mode.OPEN, Mode.BUSY),
                tripleOf(Mode.STOPPED, Mode.BUSY, Mode.WAITING),
                tripleOf(Mode.FAILED, Mode.WAITING, Mode.DONE),
            ),
            listOf(
                tripleOf(Mode.LOADING, Mode.CLOSED, Mode.OPEN),
                tripleOf(Mode.LOADING, Mode.OPEN, Mode.BUSY),
                tripleOf(Mode.LOADING, Mode.BUSY, Mode.WAITING),
                tripleOf(Mode.LOADING, Mode.WAITING, Mode.DONE),
                tripleOf(Mode.LOADING, Mode.DONE, Mode.CLOSED),
            ),
        )
        return kingSlices.map { slices ->
            slices.mapNotNull { target -> model.corners.firstOrNull { it.holder == target } }
        }
    }

    override fun edgeCycles(model: DodecahedronModel): List<List<DualSurfaceGroup>> {
        // There are six rings of five edges each: the spokes round IDLE, the ring of upper faces,
        // two bands linking upper faces READY to FAILED with lower faces CLOSED to DONE, the ring
        // of lower faces, and the spokes round LOADING.
        val kingSlices = listOf(
            listOf(
                pairOf(Mode.IDLE, Mode.READY),
                pairOf(Mode.IDLE, Mode.ACTIVE),
                pairOf(Mode.IDLE, Mode.PAUSED),
                pairOf(Mode.IDLE, Mode.STOPPED),
                pairOf(Mode.IDLE, Mode.FAILED),
            ),
            listOf(
                pairOf(Mode.READY, Mode.ACTIVE),
                pairOf(Mode.ACTIVE, Mode.PAUSED),
                pairOf(Mode.PAUSED, Mode.STOPPED),
                pairOf(Mode.STOPPED, Mode.FAILED),
                pairOf(Mode.FAILED, Mode.READY),
            ),
            listOf(
                pairOf(Mode.READY, Mode.CLOSED),
                pairOf(Mode.ACTIVE, Mode.OPEN),
                pairOf(Mode.PAUSED, Mode.BUSY),
                pairOf(Mode.STOPPED, Mode.WAITING),
                pairOf(Mode.FAILED, Mode.DONE),
            ),
            listOf(
                pairOf(Mode.READY, Mode.DONE),
                pairOf(Mode.ACTIVE, Mode.CLOSED),
                pairOf(Mode.PAUSED, Mode.OPEN),
                pairOf(Mode.STOPPED, Mode.BUSY),
                pairOf(Mode.FAILED, Mode.WAITING),
            ),
            listOf(
                pairOf(Mode.CLOSED, Mode.OPEN),
                pairOf(Mode.OPEN, Mode.BUSY),
                pairOf(Mode.BUSY, Mode.WAITING),
                pairOf(Mode.WAITING, Mode.DONE),
                pairOf(Mode.DONE, Mode.CLOSED),
            ),
            listOf(
                pairOf(Mode.LOADING, Mode.CLOSED),
                pairOf(Mode.LOADING, Mode.OPEN),
                pairOf(Mode.LOADING, Mode.BUSY),
                pairOf(Mode.LOADING, Mode.WAITING),
                pairOf(Mode.LOADING, Mode.DONE),
            ),
        )
        return kingSlices.map { slices ->
            slices.mapNotNull { target -> model.edges.firstOrNull { it.holder == target } }
        }
    }
}
