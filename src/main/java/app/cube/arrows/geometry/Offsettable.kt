package app.cube.arrows.geometry

/**
 * A triangular sticker outline with the corners [a], [b] and [c].
 */
class Offsettable(a: Point2, b: Point2, c: Point2) : ArrowShape(listOf(a, b, c)) {

    override fun offset(dx: Float, dy: Float): Offsettable =
        Offsettable(points[0].offset(dx, dy), points[1].offset(dx, dy), points[2].offset(dx, dy))

    override fun rotate(center: Point2, degrees: Int): Offsettable =
        Offsettable(points[0].rotate(center, degrees), points[1].rotate(center, degrees), points[2].rotate(center, degrees))
}
