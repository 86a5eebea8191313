/*
 * Lists the 24 fixed turns as singletons: for each of the six axis types, a single (72) and a
 * double (144) turn in each direction. getInstance maps an axis and a signed step count to one of
 * these turns. It flips the sign when the axis reports counter-clockwise, and it reduces counts
 * outside the handled range by taking the remainder after dividing by 5, then recursing.
 */
package app.piece

import app.color.ColorHolder

/**
 * axis, angle and clockwise are plain constructor parameters, not properties. Every object builds
 * its axis with true and gives the direction in the third argument.
 */
sealed class Turn(axis: Axis, angle: Int, clockwise: Boolean) : ColorHolder<Axis> {

    object UpSingleCw : Turn(Axis.UpAxis(true), 72, true)
    object UpDoubleCw : Turn(Axis.UpAxis(true), 144, true)
    object FrontSingleCw : Turn(Axis.FrontAxis(true), 72, true)
    object FrontDoubleCw : Turn(Axis.FrontAxis(true), 144, true)
    object FrontSingleCcw : Turn(Axis.FrontAxis(true), 72, false)
    object FrontDoubleCcw : Turn(Axis.FrontAxis(true), 144, false)
    object LeftSingleCw : Turn(Axis.LeftAxis(true), 72, true)
    object LeftDoubleCw : Turn(Axis.LeftAxis(true), 144, true)
    object LeftSingleCcw : Turn(Axis.LeftAxis(true), 72, false)
    object LeftDoubleCcw : Turn(Axis.LeftAxis(true), 144, false)
    object BackLeftSingleCw : Turn(Axis.BackLeftAxis(true), 72, true)
    object BackLeftDoubleCw : Turn(Axis.BackLeftAxis(true), 144, true)
    object BackLeftSingleCcw : Turn(Axis.BackLeftAxis(true), 72, false)
    object BackLeftDoubleCcw : Turn(Axis.BackLeftAxis(true), 144, false)
    object BackRightSingleCw : Turn(Axis.BackRightAxis(true), 72, true)
    object BackRightDoubleCw : Turn(Axis.BackRightAxis(true), 144, true)
    object BackRightSingleCcw : Turn(Axis.BackRightAxis(true), 72, false)
    object BackRightDoubleCcw : Turn(Axis.BackRightAxis(true), 144, false)
    object RightSingleCw : Turn(Axis.RightAxis(true), 72, true)
    object RightDoubleCw : Turn(Axis.RightAxis(true), 144, true)
    object RightSingleCcw : Turn(Axis.RightAxis(true), 72, false)
    object RightDoubleCcw : Turn(Axis.RightAxis(true), 144, false)
    object UpSingleCcw : Turn(Axis.UpAxis(true), 72, false)
    object UpDoubleCcw : Turn(Axis.UpAxis(true), 144, false)

    companion object {

        /**
         * Here angle counts fifths of a turn, unlike the 72 or 144 degrees passed to the
         * constructors.
         */
        fun getInstance(axis: Axis, angle: Int): Turn {
            // A counter-clockwise axis negates the count. For an Up axis built with false, angle 1
            // gives a = -1, which selects UpSingleCcw.
            val a = angle * (if (axis.isClockwise()) 1 else -1)
            // Positive and negative values are paired because 4 steps one way equals 1 step the
            // other. Values outside the branches recurse with angle % 5, which keeps the sign of
            // angle. For example, angle 7 on a clockwise axis becomes 2, giving a DoubleCw turn,
            // and -6 becomes -1, giving a SingleCcw turn.
            return when (axis) {
                is Axis.UpAxis -> when (a) {
                    -1, 4 -> UpSingleCcw
                    -2, 3 -> UpDoubleCcw
                    -3, 2 -> UpDoubleCw
                    -4, 1 -> UpSingleCw
                    else -> getInstance(axis, angle % 5)
                }
                is Axis.FrontAxis -> when (a) {
                    -1, 4 -> FrontSingleCcw
                    -2, 3 -> FrontDoubleCcw
                    -3, 2 -> FrontDoubleCw
                    -4, 1 -> FrontSingleCw
                    else -> getInstance(axis, angle % 5)
                }
                is Axis.LeftAxis -> when (a) {
                    -1, 4 -> LeftSingleCcw
                    -2, 3 -> LeftDoubleCcw
                    -3, 2 -> LeftDoubleCw
                    -4, 1 -> LeftSingleCw
                    else -> getInstance(axis, angle % 5)
                }
                is Axis.BackLeftAxis -> when (a) {
                    -1, 4 -> BackLeftSingleCcw
                    -2, 3 -> BackLeftDoubleCcw
                    -3, 2 -> BackLeftDoubleCw
                    -4, 1 -> BackLeftSingleCw
                    else -> getInstance(axis, angle % 5)
                }
                is Axis.BackRightAxis -> when (a) {
                    -1, 4 -> BackRightSingleCcw
                    -2, 3 -> BackRightDoubleCcw
                    -3, 2 -> BackRightDoubleCw
                    -4, 1 -> BackRightSingleCw
                    else -> getInstance(axis, angle % 5)
                }
                is Axis.RightAxis -> when (a) {
                    -1, 4 -> RightSingleCcw
                    -2, 3 -> RightDoubleCcw
                    -3, 2 -> RightDoubleCw
                    -4, 1 -> RightSingleCw
                    else -> getInstance(axis, angle % 5)
                }
            }
        }
    }
}
