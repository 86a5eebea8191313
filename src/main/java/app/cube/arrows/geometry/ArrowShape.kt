package app.cube.arrows.geometry

/**
 * The outline of one sticker on a diagram, as its corner points in drawing order.
 */
open class ArrowShape(val points: List<Point2>) {

    /** The same outline moved by [dx], [dy]. */
    open fun offset(dx: Float, dy: Float): ArrowShape = ArrowShape(points.map { it.offset(dx, dy) })

    /** The same outline turned by [degrees] about [center]. */
    open fun rotate(center: Point2, degrees: Int): ArrowShape = ArrowShape(points.map { it.rotate(center, degrees) })
}
