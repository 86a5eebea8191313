package app.cube.arrows.geometry

import app.color.Cell
import app.color.Surface

/**
 * The drawn stickers of one piece, by the surface each one shows.
 */
class ArrowFactory(val faces: Map<out Surface, Coordinates>) {

    companion object {
        /** These factory functions as one object, as the dodecahedron layouts name them. */
        val ArrowModelFactoryInstance: ArrowFactory.Companion get() = this

        /** A piece with a single sticker on [surface], outlined by [points]. */
        fun fromSurface(cell: Cell<*>, surface: Surface, points: List<Point2>): ArrowFactory =
            createSurfaceArrow(cell, surface, ArrowShape(points), false)

        /**
         * Pairs [surfaces] with [shapes] by position and colours each sticker with the piece's
         * colour on that surface. [highlights] runs parallel to them; none leaves every sticker
         * unhighlighted. A missing shape leaves its surface out.
         */
        fun create(cell: Cell<*>, surfaces: List<Surface>, shapes: List<ArrowShape?>, highlights: List<Boolean>?): ArrowFactory {
            val faces = LinkedHashMap<Surface, Coordinates>()
            surfaces.forEachIndexed { i, surface ->
                val shape = shapes.getOrNull(i) ?: return@forEachIndexed
                faces[surface] = Coordinates(shape.points, cell.colors[surface]?.currentColor(),
                    highlights?.getOrNull(i) ?: false)
            }
            return ArrowFactory(faces)
        }

        fun createArrow(cell: Cell<*>, surfaces: List<Surface>, shapes: List<ArrowShape?>, highlights: List<Boolean>): ArrowFactory =
            create(cell, surfaces, shapes, highlights)

        /** A piece with a single sticker, e.g. a center. */
        fun createSurfaceArrow(cell: Cell<*>, surface: Surface, shape: ArrowShape?, highlighted: Boolean): ArrowFactory =
            create(cell, listOf(surface), listOf(shape), listOf(highlighted))
    }
}
