package app.geometry.shape

import app.color.Holder

/** A Skewb piece position, named by the stances it touches: one for a centre, three for a corner. */
class Maneuver(val stances: List<Stance>) : Holder<Stance>() {
    override fun cellList(): List<Stance> = stances
}

/** The name ShapeAlgorithm gives a piece position. */
typealias Layer = Maneuver
