package app.color

/**
 * The axis a move turns about: [coordinates] is its direction, [positive] its sense and
 * [weight] the size of one step in degrees.
 *
 * Puzzle families name these differently; each axis type overrides one name of each chain:
 * [positive] or [isClockwise]; [weight], [turnAngle] or [degrees]; [coordinates], [direction] or
 * [amounts].
 */
interface Axis {
    val positive: Boolean get() = isClockwise()
    fun isClockwise(): Boolean = true

    fun weight(): Int = turnAngle()
    fun turnAngle(): Int = degrees()
    fun degrees(): Int = 0

    fun coordinates(): List<Double> = direction()
    fun direction(): List<Double> = amounts()
    fun amounts(): List<Double> = emptyList()
}
