package app.hex.model

import app.color.ThemeColor

/**
 * Vertex wrapper binding a pair of surfaces with the depth toward their intersection.
 */
class SurfacePair(
    surface1: Surface,
    surface2: Surface,
    depth: Int,
    outerColors: List<ThemeColor>? = null
) : Vertex<DoubleSurfaceMove>(
    DoubleSurfaceMove(
        surface1,
        surface2,
        depth
    ), outerColors, null
)
