/*
 * Wraps three surfaces as a TripleSurfaceShape cell with optional colors, and prints as its
 * surface list.
 */
package app.board.layout

import app.color.ThemeColor

class TripleSurfaceBlock(
    surface1: Surface,
    surface2: Surface,
    surface3: Surface,
    colors: List<ThemeColor>? = null)
    : Cell<SurfaceSet>(value = TripleSurfaceShape(surface1, surface2, surface3), colors) {

    override fun toString(): String = value.surfaces.toString()
}
