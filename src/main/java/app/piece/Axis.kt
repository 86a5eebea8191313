/*
 * Models the six turning axes as a sealed hierarchy. Each subclass returns a fixed direction
 * vector and the clockwise flag it was built with, and the base class gives all of them a
 * 72-degree turn angle. Turn.getInstance branches on the subclass and uses isClockwise to set the
 * sign of a step count.
 */
package app.piece

sealed class Axis : app.color.Axis {

    override fun turnAngle(): Int {
        // No subclass overrides this, so every axis reports the same angle.
        return 72
    }

    class UpAxis(val clockwise: Boolean) : Axis() {

        override fun direction(): List<Double> {
            return listOf(0.0, 1.0, 0.0)
        }

        override fun isClockwise(): Boolean {
            return clockwise
        }
    }

    class FrontAxis(val clockwise: Boolean) : Axis() {

        override fun direction(): List<Double> {
            // The five non-up vectors share the y value 0.4979715. Left and Right differ only in
            // the sign of x, and so do BackLeft and BackRight.
            return listOf(0.0, 0.4979715, 0.9959451)
        }

        override fun isClockwise(): Boolean {
            return clockwise
        }
    }

    class LeftAxis(val clockwise: Boolean) : Axis() {

        override fun direction(): List<Double> {
            return listOf(-0.94720006, 0.4979715, 0.30776396)
        }

        override fun isClockwise(): Boolean {
            return clockwise
        }
    }

    class BackLeftAxis(val clockwise: Boolean) : Axis() {

        override fun direction(): List<Double> {
            return listOf(-0.58540183, 0.4979715, -0.8057365)
        }

        override fun isClockwise(): Boolean {
            return clockwise
        }
    }

    class BackRightAxis(val clockwise: Boolean) : Axis() {

        override fun direction(): List<Double> {
            return listOf(0.58540183, 0.4979715, -0.8057365)
        }

        override fun isClockwise(): Boolean {
            return clockwise
        }
    }

    class RightAxis(val clockwise: Boolean) : Axis() {

        override fun direction(): List<Double> {
            return listOf(0.94720006, 0.4979715, 0.30776396)
        }

        override fun isClockwise(): Boolean {
            return clockwise
        }
    }
}
