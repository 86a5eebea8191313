/*
 * Wraps two surfaces as a DualSurfaceShape cell whose colors default to null.
 */
package app.board.layout

import app.color.ThemeColor

class DualSurfaceBlock(
    surface1: Surface,
    surface2: Surface,
    colors: List<ThemeColor>? = null) :  Cell<SurfaceSet>(value = DualSurfaceShape(surface1, surface2), colors)
