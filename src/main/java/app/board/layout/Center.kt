/*
 * Represents a single-surface cell built from a surface and a level, and prints itself as the
 * surface name followed by the level in parentheses.
 */
package app.board.layout

import app.color.ThemeColor

class Center (surface: Surface, level: Int, colors: List<ThemeColor>? = null): Cell<SingleSurfaceBlock>(
    SingleSurfaceBlock(surface, level), colors
) {
    override fun toString(): String {
        // The cast relies on holder being a SingleSurfaceBlock. Because Surface.toString returns
        // the object's simple name, a center on TOP at level 2 prints as Top(2).
        val block = holder as SingleSurfaceBlock
        return StringBuilder().apply {
            append(block.surfaces.first())
            append('(')
            append(block.level)
            append(')')
        }.toString()
    }
}
