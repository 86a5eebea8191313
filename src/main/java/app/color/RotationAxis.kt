package app.color

/**
 * An [Axis] given by its direction ([amounts]), its sense ([isClockwise]) and the angle of one
 * step in degrees ([degrees]).
 */
interface RotationAxis : Axis {
    override fun amounts(): List<Double>
    override fun isClockwise(): Boolean
    override fun degrees(): Int
}
