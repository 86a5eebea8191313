/*
 * A corner-style Piece typed as Piece<Face>: wraps a three-mode TripleSurface and an optional
 * colour list.
 */
package app.piece

import app.color.ThemeColor

class TripleSurfaceGroup(
    surface1: Mode,
    surface2: Mode,
    surface3: Mode,
    list: List<ThemeColor>? = null,
) : Piece<Face>(TripleSurface(surface1, surface2, surface3), list)
