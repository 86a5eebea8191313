package app.hex.model

/**
 * A turn of the whole hexahedron that the faces map (see Surface.turn). FIRST to FOURTH turn about
 * the left-right axis (FIRST sends FRONT to TOP), FIFTH to EIGHTH about the up-down axis (FIFTH
 * sends FRONT to LEFT) and NINTH to TWELFTH about the front-back axis (NINTH sends TOP to RIGHT).
 * Within each axis the first is a quarter turn, the second the quarter turn back, and the third
 * and fourth are half turns. NONE keeps every face in place.
 */
enum class HexagonRotation {
    FIRST, SECOND, THIRD, FOURTH,
    FIFTH, SIXTH, SEVENTH, EIGHTH,
    NINTH, TENTH, ELEVENTH, TWELFTH,
    NONE;

    companion object {
        /** The rotation that [count] steps about [axis] make, folded into one quarter or half turn. */
        fun fromAxis(axis: Axis, count: Int): HexagonRotation {
            val signed = if (axis.positive) count else -count
            val base = axis.plane * 4
            return when (((signed % 4) + 4) % 4) {
                1 -> values()[base]
                3 -> values()[base + 1]
                2 -> values()[base + 2]
                else -> NONE
            }
        }
    }
}
