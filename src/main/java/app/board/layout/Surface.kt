/*
 * Models the four surfaces as singleton objects, each with its own power-of-two mask, a fixed
 * theme color and a table of where it lands under each Move. turn() converts a ColorAxis and layer
 * into a Move only when the axis is this package's Axis, then passes it to applyAction. Any other
 * axis, any action that is not a Move, and any Move a table does not list all leave the surface
 * unchanged. The four tables fit together, so AROUND_BOTTOM cycles TOP to LEFT, LEFT to RIGHT and
 * RIGHT to TOP while BOTTOM stays, and AROUND_BOTTOM_INVERSE runs the same cycle backwards.
 */
package app.board.layout

import app.color.ColorAxis
import app.color.ColorHolder
import app.color.ThemeColor

sealed class Surface: app.color.Surface() {
    companion object {
        val TOP = Top
        val LEFT = Left
        val RIGHT = Right
        val BOTTOM = Bottom

        /**
         * The order is fixed as TOP, LEFT, RIGHT, BOTTOM; TileModel builds its centers in this
         * order.
         */
        fun allSurfaces(): List<Surface> {
            return listOf(TOP, LEFT, RIGHT, BOTTOM)
        }
    }

    /**
     * The masks are 1, 2, 4 and 8, one bit per surface, so an OR of masks can record a set of
     * surfaces without collisions; for example TOP or RIGHT gives 5.
     */
    abstract override val mask: Int

    override fun themeColor(): ThemeColor {
        // The when expression is exhaustive over the sealed objects, so it needs no else branch,
        // and adding a surface would force this table to be updated.
        return when (this) {
            Top -> ThemeColor.LinkedRed600
            Left -> ThemeColor.LinkedBlue800
            Right -> ThemeColor.LinkedGreen700
            Bottom -> ThemeColor.LinkedYellow600
        }
    }

    override fun turn(axis: ColorAxis, layer: Int): app.color.Surface {
        // Any ColorAxis that is not an Axis returns this unchanged, whatever the layer.
        return if (axis is Axis) applyAction(Move.from(axis, layer))
        else this
    }

    /**
     * The default keeps the surface where it is; each object overrides this with its own table.
     */
    open fun applyAction(action: ColorHolder<*>): app.color.Surface {
        return this
    }

    override fun toString(): String {
        // Yields Top, Left, Right or Bottom, the text that Center.toString embeds.
        return this::class.java.simpleName
    }

    object Top: Surface() {
        override val mask = 1
        override fun applyAction(action: ColorHolder<*>): app.color.Surface {
            // AROUND_TOP and its inverse are absent from this table, so both leave Top in place.
            if (action is Move) {
                return when {
                    action == Move.AROUND_BOTTOM || action == Move.AROUND_RIGHT_INVERSE -> LEFT
                    action == Move.AROUND_BOTTOM_INVERSE || action == Move.AROUND_LEFT -> RIGHT
                    action == Move.AROUND_RIGHT || action == Move.AROUND_LEFT_INVERSE -> BOTTOM
                    else -> this
                }
            }
            return this
        }
    }

    object Left: Surface() {
        override val mask = 2

        override fun applyAction(action: ColorHolder<*>): app.color.Surface {
            // AROUND_LEFT and its inverse are absent, so both keep Left fixed. AROUND_TOP sends
            // Left to BOTTOM, which continues the AROUND_TOP cycle that Bottom and Right finish.
            if (action is Move) {
                return when {
                    action == Move.AROUND_BOTTOM || action == Move.AROUND_TOP_INVERSE -> RIGHT
                    action == Move.AROUND_BOTTOM_INVERSE || action == Move.AROUND_RIGHT -> TOP
                    action == Move.AROUND_RIGHT_INVERSE || action == Move.AROUND_TOP -> BOTTOM
                    else -> this
                }
            }
            return this
        }
    }

    object Right: Surface() {
        override val mask = 4

        override fun applyAction(action: ColorHolder<*>): app.color.Surface {
            // AROUND_RIGHT moves are absent, so Right stays under them. AROUND_BOTTOM sends Right
            // to TOP, closing the TOP, LEFT, RIGHT cycle that the Top and Left tables open.
            if (action is Move) {
                return when {
                    action == Move.AROUND_BOTTOM || action == Move.AROUND_LEFT_INVERSE -> TOP
                    action == Move.AROUND_BOTTOM_INVERSE || action == Move.AROUND_TOP -> LEFT
                    action == Move.AROUND_LEFT || action == Move.AROUND_TOP_INVERSE -> BOTTOM
                    else -> this
                }
            }
            return this
        }
    }

    object Bottom: Surface() {
        override val mask = 8

        override fun applyAction(action: ColorHolder<*>): app.color.Surface {
            // This table has no AROUND_BOTTOM entry, so Bottom stays fixed while the other three
            // cycle. AROUND_TOP sends it to RIGHT and AROUND_LEFT sends it to TOP.
            if (action is Move) {
                return when {
                    action == Move.AROUND_TOP || action == Move.AROUND_LEFT_INVERSE -> RIGHT
                    action == Move.AROUND_RIGHT || action == Move.AROUND_TOP_INVERSE -> LEFT
                    action == Move.AROUND_LEFT || action == Move.AROUND_RIGHT_INVERSE -> TOP
                    else -> this
                }
            }
            return this
        }
    }
}
