/*
 * Base for layouts whose notation() wraps the symbol followed by the tag in square brackets, so a
 * symbol of B gives a bracketed string that starts with [B.
 */
package app.board.layout

abstract class ShapeType(axis: Axis, level: Int) : Layout2(axis, level) {
    override fun notation(): String {
        return StringBuilder().append('[').append(symbol).append(tag).append(']').toString()
    }
}
