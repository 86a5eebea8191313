/*
 * Groups three surfaces into a set that reports a count of 3.
 */
package app.board.layout

class TripleSurfaceShape(surface1: Surface, surface2: Surface, surface3: Surface): SurfaceSet(arrayOf(surface1, surface2, surface3)) {
    override fun count(): Int = 3
}
