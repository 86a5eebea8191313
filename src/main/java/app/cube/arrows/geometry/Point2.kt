package app.cube.arrows.geometry

/**
 * A point on a drawing, in view pixels (x to the right, y downwards).
 */
data class Point2(val x: Float, val y: Float) {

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
