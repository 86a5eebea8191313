package app.color

/**
 * The axis a move turns about: [coordinates] is its direction, [positive] its sense and
 * [weight] the size of one step in degrees.
 */
interface Axis {
    val positive: Boolean
    fun weight(): Int
    fun coordinates(): List<Double>
}
