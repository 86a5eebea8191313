package app.hex.model

import app.color.ThemeColor

/** A center piece of [face] at [row] and [col] of that face's grid of centers (see Cycle). */
class Center(
    face: Surface,
    row: Int,
    col: Int,
    outerColors: List<ThemeColor>? = null
) : Vertex<Cycle>(Cycle(face, row, col), outerColors, null)
