package app.cube.arrows.geometry

/**
 * A four-sided sticker outline given as two edges: [topLeft] to [topRight], then [bottomLeft] to
 * [bottomRight]. It is drawn round the rim: topLeft, topRight, bottomRight, bottomLeft.
 */
class ArrowCurve(val topLeft: Point2, val topRight: Point2, val bottomLeft: Point2, val bottomRight: Point2) :
    ArrowShape(listOf(topLeft, topRight, bottomRight, bottomLeft)) {

    override fun offset(dx: Float, dy: Float): ArrowCurve =
        ArrowCurve(topLeft.offset(dx, dy), topRight.offset(dx, dy), bottomLeft.offset(dx, dy), bottomRight.offset(dx, dy))

    override fun rotate(center: Point2, degrees: Int): ArrowCurve =
        ArrowCurve(topLeft.rotate(center, degrees), topRight.rotate(center, degrees),
            bottomLeft.rotate(center, degrees), bottomRight.rotate(center, degrees))

    /** The first corner given: top left. */
    val first: Point2 get() = topLeft

    /** The third corner given: bottom left. */
    val third: Point2 get() = bottomLeft

    /** The x of the right end of the top edge. */
    fun edgeX(): Float = topRight.x

    /** This outline moved down by [dy] (see Point2.shifted). */
    fun shifted(dy: Float): ArrowCurve = offset(0f, dy)
}
