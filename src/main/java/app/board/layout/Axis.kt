package app.board.layout

/**
 * The four turning axes of the four-faced puzzle, one through each corner and the middle of the
 * face opposite: [AxisU] keeps the bottom face, [AxisL] the right face, [AxisR] the left face and
 * [AxisB] the top face. A turn is a third of a full turn; [clockwise] gives its sense.
 */
sealed class Axis(val clockwise: Boolean) : app.color.Axis {

    override fun isClockwise(): Boolean = clockwise

    override fun degrees(): Int = 120

    /** The face that turns about this axis stay on. */
    abstract val fixedFace: Surface

    class AxisU(clockwise: Boolean) : Axis(clockwise) {
        override val fixedFace: Surface get() = Surface.BOTTOM
    }

    class AxisL(clockwise: Boolean) : Axis(clockwise) {
        override val fixedFace: Surface get() = Surface.RIGHT
    }

    class AxisR(clockwise: Boolean) : Axis(clockwise) {
        override val fixedFace: Surface get() = Surface.LEFT
    }

    class AxisB(clockwise: Boolean) : Axis(clockwise) {
        override val fixedFace: Surface get() = Surface.TOP
    }
}
