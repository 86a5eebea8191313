package app.core

import android.graphics.Path
import app.cube.arrows.geometry.Point2

/** Starts a new contour at [point]. */
fun Path.moveToPoint(point: Point2) = moveTo(point.x, point.y)

/** Adds a line from the last point to [point]. */
fun Path.lineToPoint(point: Point2) = lineTo(point.x, point.y)

/**
 * Adds a closed polygon through [points] in order; fewer than two points add nothing.
 */
fun Path.buildClosedPath(vararg points: Point2) {
    if (points.size < 2) return
    moveToPoint(points[0])
    for (i in 1 until points.size) lineToPoint(points[i])
    close()
}
