package app.board.layout

import app.color.ColorHolder

/**
 * A third of a turn about the axis that keeps [face] in place, the other way when [inverse]. The
 * faces' own tables (Surface.applyAction) say where each face goes; [NONE] (a whole turn) moves
 * no face.
 */
class Move private constructor(val face: Surface?, val inverse: Boolean) : ColorHolder<Axis> {

    override fun toString(): String = "Move($face${if (inverse) "'" else ""})"

    companion object {
        val AROUND_TOP = Move(Surface.TOP, false)
        val AROUND_TOP_INVERSE = Move(Surface.TOP, true)
        val AROUND_LEFT = Move(Surface.LEFT, false)
        val AROUND_LEFT_INVERSE = Move(Surface.LEFT, true)
        val AROUND_RIGHT = Move(Surface.RIGHT, false)
        val AROUND_RIGHT_INVERSE = Move(Surface.RIGHT, true)
        val AROUND_BOTTOM = Move(Surface.BOTTOM, false)
        val AROUND_BOTTOM_INVERSE = Move(Surface.BOTTOM, true)
        val NONE = Move(null, false)

        private val all = listOf(
            AROUND_TOP, AROUND_TOP_INVERSE, AROUND_LEFT, AROUND_LEFT_INVERSE,
            AROUND_RIGHT, AROUND_RIGHT_INVERSE, AROUND_BOTTOM, AROUND_BOTTOM_INVERSE
        )

        /**
         * The move for [layer] thirds about [axis]: one third in the axis' sense for 1 (or -2),
         * the other way for -1 (or 2); a whole turn (0) is no move.
         */
        fun from(axis: Axis, layer: Int): Move {
            val steps = Math.floorMod(if (axis.clockwise) layer else -layer, 3)
            if (steps == 0) return NONE
            return all.first { it.face == axis.fixedFace && it.inverse == (steps == 2) }
        }
    }
}
