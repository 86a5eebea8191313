package app.cube.arrows

/**
 * An arrow of the last-layer icon ([ArrowView]) from grid point [from] to grid point [to] (0 to 8,
 * row by row); [biArrow] draws a head at both ends. [polySize] is the number of corners of the
 * cycle the arrow belongs to.
 */
data class ArrowEdge(val from: Int, val to: Int, val polySize: Int = 2, val biArrow: Boolean = false)
