package app.cube.arrows.geometry

/**
 * A point on a drawing, in view pixels (x to the right, y downwards). The last-layer icons move a
 * point in place, so both coordinates can be set.
 */
data class Point2(var x: Float, var y: Float) {

    /** This point moved down by [dy] (the second view of a two-view diagram). */
    fun shifted(dy: Float): Point2 = offset(0f, dy)

    /** This point moved by [d] on both axes. */
    fun offsetBy(d: Float): Point2 = offset(d, d)

    /** This point moved by [dx], [dy]. */
    fun offset(dx: Float, dy: Float): Point2 = Point2(x + dx, y + dy)

    /**
     * This point turned by [degrees] about [center]; with y pointing down, positive values turn
     * clockwise on screen.
     */
    fun rotate(center: Point2, degrees: Int): Point2 {
        val rad = Math.toRadians(degrees.toDouble())
        val cos = Math.cos(rad).toFloat()
        val sin = Math.sin(rad).toFloat()
        val dx = x - center.x
        val dy = y - center.y
        return Point2(center.x + dx * cos - dy * sin, center.y + dx * sin + dy * cos)
    }
}
