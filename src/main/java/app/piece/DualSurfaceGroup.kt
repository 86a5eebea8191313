/*
 * An edge-style Piece: wraps a two-mode DualSurface and an optional colour list.
 */
package app.piece

import app.color.ThemeColor

class DualSurfaceGroup(
    surface1: Mode,
    surface2: Mode,
    list: List<ThemeColor>? = null,
) : Piece<DualSurface>(DualSurface(surface1, surface2), list)
