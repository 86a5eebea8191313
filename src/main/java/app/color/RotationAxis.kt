package app.color

/**
 * An [Axis] given by its direction ([amounts]), its sense ([isClockwise]) and the angle of one
 * step in degrees ([degrees]).
 */
interface RotationAxis : Axis {
    fun amounts(): List<Double>
    fun isClockwise(): Boolean
    fun degrees(): Int

    override val positive: Boolean get() = isClockwise()
    override fun weight(): Int = degrees()
    override fun coordinates(): List<Double> = amounts()
}
