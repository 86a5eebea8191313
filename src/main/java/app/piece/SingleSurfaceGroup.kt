/*
 * A center-style Piece: wraps a one-mode SingleSurface and an optional colour list.
 */
package app.piece

import app.color.ThemeColor

class SingleSurfaceGroup(
    surface: Mode,
    list: List<ThemeColor>? = null,
) : Piece<SingleSurface>(SingleSurface(surface), list)
