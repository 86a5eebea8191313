/*
 * Builds the default piece set for twelve surfaces and, during construction, registers every
 * corner, edge and center group into the inherited childModels, keyed by each group's key.
 * stickersOf reads that collection to lay out the colors seen on one surface into eleven fixed
 * slots. The caller's ring of five neighbouring modes decides which slot each piece fills. faces
 * exposes the center groups, and size() returns a constant.
 */
package app.piece

import app.color.AlgorithmFactory
import app.color.ThemeColor
import app.core.combineFlags
import app.piece.Mode.Companion.ACTIVE
import app.piece.Mode.Companion.BUSY
import app.piece.Mode.Companion.CLOSED
import app.piece.Mode.Companion.DONE
import app.piece.Mode.Companion.FAILED
import app.piece.Mode.Companion.IDLE
import app.piece.Mode.Companion.LOADING
import app.piece.Mode.Companion.OPEN
import app.piece.Mode.Companion.PAUSED
import app.piece.Mode.Companion.READY
import app.piece.Mode.Companion.STOPPED
import app.piece.Mode.Companion.WAITING

/**
 * By default there are 20 corner groups of three modes, 30 edge groups of two and 12 centers of
 * one. Each mode appears several times: for example, IDLE is in five corners and five edges.
 */
class DodecahedronModel(
        val corners: List<TripleSurfaceGroup> = listOf(
                TripleSurfaceGroup(IDLE, READY, ACTIVE),
                TripleSurfaceGroup(IDLE, ACTIVE, PAUSED),
                TripleSurfaceGroup(IDLE, PAUSED, STOPPED),
                TripleSurfaceGroup(IDLE, FAILED, STOPPED),
                TripleSurfaceGroup(IDLE, READY, FAILED),
                TripleSurfaceGroup(READY, ACTIVE, CLOSED),
                TripleSurfaceGroup(ACTIVE, PAUSED, OPEN),
                TripleSurfaceGroup(BUSY, PAUSED, STOPPED),
                TripleSurfaceGroup(FAILED, STOPPED, WAITING),
                TripleSurfaceGroup(READY, FAILED, DONE),
                TripleSurfaceGroup(READY, CLOSED, DONE),
                TripleSurfaceGroup(ACTIVE, CLOSED, OPEN),
                TripleSurfaceGroup(BUSY, OPEN, PAUSED),
                TripleSurfaceGroup(BUSY, WAITING, STOPPED),
                TripleSurfaceGroup(FAILED, DONE, WAITING),
                TripleSurfaceGroup(LOADING, CLOSED, DONE),
                TripleSurfaceGroup(LOADING, OPEN, CLOSED),
                TripleSurfaceGroup(BUSY, LOADING, OPEN),
                TripleSurfaceGroup(BUSY, LOADING, WAITING),
                TripleSurfaceGroup(LOADING, WAITING, DONE)
        ),
        val edges: List<DualSurfaceGroup> = listOf(
                DualSurfaceGroup(IDLE, READY),
                DualSurfaceGroup(IDLE, ACTIVE),
                DualSurfaceGroup(IDLE, PAUSED),
                DualSurfaceGroup(IDLE, STOPPED),
                DualSurfaceGroup(IDLE, FAILED),
                DualSurfaceGroup(READY, ACTIVE),
                DualSurfaceGroup(ACTIVE, PAUSED),
                DualSurfaceGroup(PAUSED, STOPPED),
                DualSurfaceGroup(FAILED, STOPPED),
                DualSurfaceGroup(READY, FAILED),
                DualSurfaceGroup(READY, CLOSED),
                DualSurfaceGroup(ACTIVE, CLOSED),
                DualSurfaceGroup(ACTIVE, OPEN),
                DualSurfaceGroup(OPEN, PAUSED),
                DualSurfaceGroup(BUSY, PAUSED),
                DualSurfaceGroup(BUSY, STOPPED),
                DualSurfaceGroup(WAITING, STOPPED),
                DualSurfaceGroup(FAILED, WAITING),
                DualSurfaceGroup(FAILED, DONE),
                DualSurfaceGroup(READY, DONE),
                DualSurfaceGroup(OPEN, CLOSED),
                DualSurfaceGroup(BUSY, OPEN),
                DualSurfaceGroup(BUSY, WAITING),
                DualSurfaceGroup(WAITING, DONE),
                DualSurfaceGroup(CLOSED, DONE),
                DualSurfaceGroup(LOADING, CLOSED),
                DualSurfaceGroup(LOADING, OPEN),
                DualSurfaceGroup(BUSY, LOADING),
                DualSurfaceGroup(LOADING, WAITING),
                DualSurfaceGroup(LOADING, DONE)
        ),
        val centers: List<SingleSurfaceGroup> = listOf(
                SingleSurfaceGroup(IDLE),
                SingleSurfaceGroup(READY),
                SingleSurfaceGroup(ACTIVE),
                SingleSurfaceGroup(PAUSED),
                SingleSurfaceGroup(STOPPED),
                SingleSurfaceGroup(FAILED),
                SingleSurfaceGroup(LOADING),
                SingleSurfaceGroup(CLOSED),
                SingleSurfaceGroup(OPEN),
                SingleSurfaceGroup(BUSY),
                SingleSurfaceGroup(WAITING),
                SingleSurfaceGroup(DONE)
        )
) : AlgorithmFactory<Piece<*>, Mode>() {

    // Returns the constant modelSize, whatever lists were passed to the constructor.
    override fun size(): Int {
        return modelSize
    }

    // Writes corners first, then edges, then centers. stickersOf finds pieces only through
    // childModels, so a group that is not registered here never gets a slot.
    private fun register(corners: List<TripleSurfaceGroup>, edges: List<DualSurfaceGroup>, centers: List<SingleSurfaceGroup>) {
        corners.forEach { childModels[it.key] = it }
        edges.forEach { childModels[it.key] = it }
        centers.forEach { childModels[it.key] = it }
    }

    // Slot 0 is the center, 1..5 the corners and 6..10 the edges around the given surface.
    fun stickersOf(surface: Mode, neighbors: List<Mode>): List<ThemeColor?> {
        // A slot that no piece matches stays null, so callers must expect gaps in the returned
        // list.
        val res = arrayOfNulls<ThemeColor>(11)
        val matching = ArrayList<Piece<*>>()
        // Keeps only the pieces that have a sticker on the given surface; every later comparison
        // concerns those stickers.
        for (piece in childModels.values) {
            if (piece.hasSurface(surface)) matching.add(piece)
        }
        for (piece in matching) {
            val b = piece.flags()
            // The first equal branch wins, and neighbors must hold at least five modes in ring
            // order. Corner slot k is surface with neighbors k-1 and k, and slot 5 wraps to
            // neighbors 4 and 0. Edge slot 5+k uses the neighbor shared by corners k and k+1:
            // corner 1 is {n0,n1} and corner 2 is {n1,n2}, so they share n1 and the edge goes in
            // slot 6. A piece that matches no branch is dropped. A later piece with equal flags
            // overwrites the slot.
            when (b) {
                combineFlags(surface, neighbors[0], neighbors[1]) -> res[1] = piece.colors[surface]
                combineFlags(surface, neighbors[1], neighbors[2]) -> res[2] = piece.colors[surface]
                combineFlags(surface, neighbors[2], neighbors[3]) -> res[3] = piece.colors[surface]
                combineFlags(surface, neighbors[3], neighbors[4]) -> res[4] = piece.colors[surface]
                combineFlags(surface, neighbors[4], neighbors[0]) -> res[5] = piece.colors[surface]
                combineFlags(surface, neighbors[1]) -> res[6] = piece.colors[surface]
                combineFlags(surface, neighbors[2]) -> res[7] = piece.colors[surface]
                combineFlags(surface, neighbors[3]) -> res[8] = piece.colors[surface]
                combineFlags(surface, neighbors[4]) -> res[9] = piece.colors[surface]
                combineFlags(surface, neighbors[0]) -> res[10] = piece.colors[surface]
                combineFlags(surface) -> res[0] = piece.colors[surface]
            }
        }
        return res.asList()
    }

    // Constant behind size().
    private val modelSize = 7

    /** The centers (the same list as [centers]), one on each face. */
    val faces: List<SingleSurfaceGroup> get() = centers

    // Runs after the constructor properties are assigned, so register sees either the passed lists
    // or the defaults.
    init {
        register(corners, edges, centers)
    }
}
