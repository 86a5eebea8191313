package app.geometry.shape

import app.color.AlgorithmFactory

/** The Skewb: a centre on each of the six stances and a corner where three of them meet. */
class Board : AlgorithmFactory<Piece, Stance>() {

    /** The six centres, in flag order. */
    val faces: List<Piece> = Stance.values.map { Piece(Maneuver(listOf(it))) }

    /** The eight corners, one for each choice of a stance from each opposite pair. */
    val edges: List<Piece> =
        listOf(Stance.Climbing, Stance.Running).flatMap { ud ->
            listOf(Stance.Walking, Stance.Swimming).flatMap { fb ->
                listOf(Stance.Idle, Stance.Falling).map { rl -> Piece(Maneuver(listOf(ud, fb, rl))) }
            }
        }

    /** The corners (the same list as [edges]), as the 3-D view names them. */
    val corners: List<Piece> get() = edges

    /** The centres (the same list as [faces]), drawn as square faces by the 3-D view. */
    val squares: List<Piece> get() = faces

    /** The corners (the same list as [edges]), as the flat diagram names them. */
    val tiles: List<Piece> get() = edges

    /** The centres (the same list as [faces]), as the flat diagram names them. */
    val markers: List<Piece> get() = faces

    init {
        (faces + edges).forEach { cells[it.key] = it }
    }

    /** Whether every piece shows its stance's own colour on each side. */
    fun isSolved(): Boolean =
        cells.values.all { piece -> piece.colorMap.all { (stance, color) -> stance.kind == color } }
}
