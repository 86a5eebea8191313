package app.hex.model

import app.color.ThemeColor

/** A corner piece on the three given faces. */
class Corner(
    surface1: Surface,
    surface2: Surface,
    surface3: Surface,
    outerColors: List<ThemeColor>? = null
) : Vertex<CornerCycle>(CornerCycle(surface1, surface2, surface3), outerColors, null)
