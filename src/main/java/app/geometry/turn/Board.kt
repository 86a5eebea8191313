/*
 * Models a puzzle with eight corner pieces, eight edge pieces and two middle pieces, each given a
 * layer or flag, an angle and a colour list, and registers every piece in pieces keyed by its
 * surface. applyAlgorithm asks groupsFor for the affected cells, moves each cell's position first
 * and then turns each cell's colour surfaces. groupsFor allows a SlashTurn only when the middles
 * and corners are placed so a slash can pass; every other move gets the base grouping.
 */
package app.geometry.turn

import app.color.AlgorithmFactory
import app.color.Cell
import app.color.ThemeColor
import app.color.algorithm.Algorithm
import app.color.algorithm.Algorithm2
import app.geometry.turn.Layer.Companion.bottomLayer
import app.geometry.turn.Layer.Companion.topLayer

class Board : AlgorithmFactory<SurfaceStateBase<*>, Layer> {
    override val slotCount: Int = 8
    val corners: List<TopFaceState>
    val edges: List<BottomFaceState>
    val middles: List<MirrorFaceState>

    constructor() : super() {

        // Top-layer corners sit at 0, 90, 180 and 270 and bottom-layer corners at 30, 120, 210 and
        // 300; each colour list starts with its layer's face colour, Yellow on top and SolidWhite
        // below.
        corners = listOf(
            TopFaceState(topLayer, 0, listOf(ThemeColor.Yellow600Copy,ThemeColor.Orange600Copy,ThemeColor.Green700Copy)),
            TopFaceState(topLayer, 90, listOf(ThemeColor.Yellow600Copy,ThemeColor.Green700Copy,ThemeColor.Red600Copy)),
            TopFaceState(topLayer, 180, listOf(ThemeColor.Yellow600Copy,ThemeColor.Red600Copy,ThemeColor.Blue800Copy)),
            TopFaceState(topLayer, 270, listOf(ThemeColor.Yellow600Copy,ThemeColor.Blue800Copy,ThemeColor.Orange600Copy)),

            TopFaceState(bottomLayer, 30, listOf(ThemeColor.SolidWhite,ThemeColor.Red600Copy,ThemeColor.Green700Copy)),
            TopFaceState(bottomLayer, 120, listOf(ThemeColor.SolidWhite,ThemeColor.Green700Copy,ThemeColor.Orange600Copy)),
            TopFaceState(bottomLayer, 210, listOf(ThemeColor.SolidWhite,ThemeColor.Orange600Copy,ThemeColor.Blue800Copy)),
            TopFaceState(bottomLayer, 300, listOf(ThemeColor.SolidWhite,ThemeColor.Blue800Copy,ThemeColor.Red600Copy)),
        )

        edges = listOf(
            BottomFaceState(topLayer, 60, listOf(ThemeColor.Yellow600Copy,ThemeColor.Green700Copy)),
            BottomFaceState(topLayer, 150, listOf(ThemeColor.Yellow600Copy,ThemeColor.Red600Copy)),
            BottomFaceState(topLayer, 240, listOf(ThemeColor.Yellow600Copy,ThemeColor.Blue800Copy)),
            BottomFaceState(topLayer, 330, listOf(ThemeColor.Yellow600Copy,ThemeColor.Orange600Copy)),

            BottomFaceState(bottomLayer, 90, listOf(ThemeColor.SolidWhite,ThemeColor.Green700Copy)),
            BottomFaceState(bottomLayer, 180, listOf(ThemeColor.SolidWhite,ThemeColor.Orange600Copy)),
            BottomFaceState(bottomLayer, 270, listOf(ThemeColor.SolidWhite,ThemeColor.Blue800Copy)),
            BottomFaceState(bottomLayer, 0, listOf(ThemeColor.SolidWhite,ThemeColor.Red600Copy)),
        )

        middles = listOf(
            MirrorFaceState(0, false, listOf(ThemeColor.Orange600Copy,ThemeColor.Green700Copy,ThemeColor.Red600Copy)),
            MirrorFaceState(180, false, listOf(ThemeColor.Red600Copy,ThemeColor.Blue800Copy,ThemeColor.Orange600Copy))
        )
        // Fills pieces from the same lists the fields hold, so the index and the fields start out
        // alike.
        indexPieces(corners, edges, middles)
    }

    /**
     * Parameters come in the order edges, corners, middles, unlike the fields and indexPieces, so
     * callers must pass edges first.
     */
    constructor(
        edges: List<BottomFaceState>,
        corners: List<TopFaceState>,
        middles: List<MirrorFaceState>
    ) : super() {
        this.edges = edges
        this.corners = corners
        this.middles = middles
        indexPieces(corners, edges, middles)
    }

    override fun applyAlgorithm(alg: Algorithm): Boolean {
        // A move that is not an Algorithm2 is refused before any state is touched.
        if (alg !is Algorithm2) {
            return false
        }
        // The groups are flattened into one cell list; an empty list becomes null and the method
        // returns false without changing anything.
        return groupsFor(alg).flatten().takeIf {
            it.isNotEmpty()
        }?.also { needUpdate ->
            needUpdate.forEach {
                // In the first pass every cell's surface moves to its new position; the cast
                // throws if a surface is not a PositionState.
                val cell = it.surface as PositionState
                cell.applyAlgorithm(alg)

            }

            // The second pass starts only after all positions are updated: each cell that is a
            // SurfaceStateBase gets its colour surfaces turned and stored, and other cells are
            // skipped.
            needUpdate.forEach {
                val surfaceCell = it as? SurfaceStateBase<*>
                if(surfaceCell !== null) {
                    val newSurfaces = surfaceCell.turnSurfaces(alg)
                    surfaceCell.setSurfaces(newSurfaces.toList())
                }
            }
        }?.let {
            true
        } ?: false
    }
    override fun groupsFor(alg: Algorithm): List<List<Cell<*>>> {
        return if (alg is SlashTurn) {
            // For example, if a middle's surface rounds to 0 and the corners sit at 0, 90, 180 and
            // so on, a SlashTurn gets the base groups; a corner at 150 or 330 makes this return an
            // empty list, and applyAlgorithm then returns false.
            val hasMirrorAtZero = middles.any {
                it.surface.round() == 0
            }
            val alreadyInRound = corners.any {
                it.surface.angle == 330 || it.surface.angle == 150
            }

            if (hasMirrorAtZero && !alreadyInRound) {
                super.groupsFor(alg)
            } else {
                listOf()
            }
        } else {
            super.groupsFor(alg)
        }

    }

    private fun indexPieces(
        corners: List<TopFaceState>,
        edges: List<BottomFaceState>,
        middles: List<MirrorFaceState>
    ) {
        corners.forEach { state ->
            pieces[state.surface] = state
        }
        edges.forEach { state ->
            pieces[state.surface] = state
        }
        middles.forEach { state ->
            pieces[state.surface] = state
        }
    }
}
