package core.app.solver.cube.geometry.move

import app.color.algorithm.Algorithm
import app.color.algorithm.Algorithm2

/** A played move of the 3-D puzzle, as the undo of the practice screen turns it back. */
class Move(@JvmField val algorithm: Algorithm) {

    /** The move's turn in degrees, signed; a move that is no turn counts as a quarter turn. */
    fun getAngle(): Int = (algorithm as? Algorithm2)?.let { it.axis.degrees() * it.amount } ?: 90
}
