package app.piece

import app.color.Cell

/**
 * A Megaminx face turn by [turnNumber] fifths about [template]: the face's center turns in place
 * and its ring of corners and edges moves round it.
 *
 * Moves give the turned face as [startSurface] or [startDirection], its corners as
 * [surfaceTriples] or [rays] and its edges as [surfacePairs] or [steps], each a list of cycles
 * round the face.
 */
abstract class TurnBase(template: Axis, turnNumber: Int) : SliceRotation(template, turnNumber) {

    open val startDirection: Mode? get() = null
    open val startSurface: Mode get() = checkNotNull(startDirection) { "$this names no turned face" }

    open val rays: List<List<TripleSurface>> get() = emptyList()
    open fun surfaceTriples(): List<List<TripleSurface>> = rays

    open val steps: List<List<DualSurface>> get() = emptyList()
    open fun surfacePairs(): List<List<DualSurface>> = steps

    override fun cornerCycles(model: DodecahedronModel): List<List<Cell<*>>> =
        surfaceTriples().map { cycle -> cycle.mapNotNull { face -> model.corners.firstOrNull { it.holder == face } } }

    override fun edgeCycles(model: DodecahedronModel): List<List<Cell<*>>> =
        surfacePairs().map { cycle -> cycle.mapNotNull { face -> model.edges.firstOrNull { it.holder == face } } }

    override fun centerCycles(model: DodecahedronModel): List<List<Cell<*>>> {
        val face = singleOf(startSurface)
        return listOf(model.centers.filter { it.holder == face })
    }
}
