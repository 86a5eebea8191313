/*
 * Defines Pawn as a SliceRotation about the up axis, counter-clockwise, with type id 513. Its
 * rings are generated by turning a seed piece rather than written out. It covers the same two
 * centre rings as King, but only the three corner rings and five edge rings that avoid IDLE. The
 * layer round IDLE is therefore left out.
 */
package app.piece

import app.color.Algorithm2

class Pawn(turnNumber: Int) : SliceRotation(
    template = Axis.UpAxis(clockwise = false),
    turnNumber = turnNumber
) {
    override val label: String = ""
    override val typeId: Int = 513
    override val values: List<Int> = listOf(513, turnNumber)

    /**
     * Returns a new Pawn with the turn number negated, so a copy of a D++ pawn prints D--.
     */
    override fun copy(): Algorithm2 = Pawn(-turnNumber)

    /**
     * Only double turns get a distinct symbol; every other turn number, including 1 and -1, prints
     * "-".
     */
    override fun symbol(): String = when (turnNumber) {
        2 -> "D++"
        -2 -> "D--"
        else -> "-"
    }

    /** Turns the seed faces one step about [template] five times, building one group after each step. */
    fun collectLines(
        seed: Array<Mode>,
        factory: (List<Mode>) -> Face,
    ): List<Face> {
        val out = mutableListOf<Face>()
        var level: List<Mode> = seed.toList()
        repeat(5) {
            // The seed is not emitted before stepping, so the first group is already one step on.
            // If five steps bring a face back to itself, the seed closes the list.
            level = level.map { mode -> mode.rotated(template, 1) }
            out += factory(level)
        }
        return out
    }

    override fun centerCycles(model: DodecahedronModel): List<List<SingleSurfaceGroup>> {
        val pawnSlices = listOf(
            collectLines(arrayOf(Mode.CLOSED)) { singleOf(it[0]) },
            collectLines(arrayOf(Mode.READY)) { singleOf(it[0]) },
        )
        // Holders with no matching model piece are dropped, as in King.
        return pawnSlices.map { slices ->
            slices.mapNotNull { target -> model.centers.firstOrNull { it.holder == target } }
        }
    }

    override fun cornerCycles(model: DodecahedronModel): List<List<TripleSurfaceGroup>> {
        val pawnSlices = listOf(
            collectLines(arrayOf(Mode.LOADING, Mode.CLOSED, Mode.DONE)) { tripleOf(it[0], it[1], it[2]) },
            collectLines(arrayOf(Mode.READY, Mode.CLOSED, Mode.DONE)) { tripleOf(it[0], it[1], it[2]) },
            collectLines(arrayOf(Mode.READY, Mode.ACTIVE, Mode.CLOSED)) { tripleOf(it[0], it[1], it[2]) },
        )
        return pawnSlices.map { slices ->
            slices.mapNotNull { target -> model.corners.firstOrNull { it.holder == target } }
        }
    }

    override fun edgeCycles(model: DodecahedronModel): List<List<DualSurfaceGroup>> {
        val pawnSlices = listOf(
            collectLines(arrayOf(Mode.LOADING, Mode.CLOSED)) { pairOf(it[0], it[1]) },
            collectLines(arrayOf(Mode.CLOSED, Mode.DONE)) { pairOf(it[0], it[1]) },
            collectLines(arrayOf(Mode.READY, Mode.CLOSED)) { pairOf(it[0], it[1]) },
            collectLines(arrayOf(Mode.READY, Mode.DONE)) { pairOf(it[0], it[1]) },
            collectLines(arrayOf(Mode.READY, Mode.ACTIVE)) { pairOf(it[0], it[1]) },
        )
        return pawnSlices.map { slices ->
            slices.mapNotNull { target -> model.edges.firstOrNull { it.holder == target } }
        }
    }
}
