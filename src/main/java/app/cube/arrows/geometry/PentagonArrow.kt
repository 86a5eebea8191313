package app.cube.arrows.geometry

/**
 * A five-sided sticker outline with the corners [a] to [e] in drawing order, as the middle of a
 * dodecahedron face.
 */
class PentagonArrow(a: Point2, b: Point2, c: Point2, d: Point2, e: Point2) : ArrowShape(listOf(a, b, c, d, e)) {

    override fun offset(dx: Float, dy: Float): PentagonArrow = of(points.map { it.offset(dx, dy) })

    override fun rotate(center: Point2, degrees: Int): PentagonArrow = of(points.map { it.rotate(center, degrees) })

    private fun of(p: List<Point2>): PentagonArrow = PentagonArrow(p[0], p[1], p[2], p[3], p[4])
}
