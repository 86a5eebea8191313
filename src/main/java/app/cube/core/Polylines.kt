package app.cube.core

import android.graphics.Path
import app.cube.arrows.geometry.Point2
import app.color.Surface

/** Adds an open polyline through [points] in order; an empty list adds nothing. */
fun Path.addPolyline(vararg points: Point2) {
    if (points.isEmpty()) return
    moveTo(points[0].x, points[0].y)
    for (i in 1 until points.size) lineTo(points[i].x, points[i].y)
}

/** Adds an open polyline through [points] to [path]. */
@JvmName("addPolylineTo")
fun addPolyline(path: Path, vararg points: Point2) = path.addPolyline(*points)

/** Adds a closed polygon through [points] in order. */
fun Path.closePolyline(vararg points: Point2) {
    if (points.isEmpty()) return
    addPolyline(*points)
    close()
}

/** The flag bits of [surfaces] together (see app.core.combineFlags). */
fun combineFlags(vararg surfaces: Surface): Int = app.core.combineFlags(*surfaces)
