/*
 * A Holder that copies its surfaces array into a list at construction and reports that list as its
 * cell list.
 */
package app.board.layout

import app.color.Holder

sealed class SurfaceSet(surfaces: Array<Surface>): Holder<Surface>() {
    val surfaces: List<Surface> = surfaces.toList()

    override fun cellList(): List<Surface> {
        return surfaces
    }
}
