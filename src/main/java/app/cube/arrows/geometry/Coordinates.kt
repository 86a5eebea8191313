package app.cube.arrows.geometry

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import app.core.buildClosedPath

/**
 * One sticker as drawn: its outline [points], its fill [color] (none leaves it unfilled) and
 * whether it is [highlighted], i.e. drawn after the others so that it lies on top.
 */
class Coordinates(val points: List<Point2>, var color: Int?, val highlighted: Boolean) {

    val path: Path = Path().apply { buildClosedPath(*points.toTypedArray()) }

    /** Fills the outline with [color] using [paint]. */
    fun draw(canvas: Canvas, paint: Paint) {
        val fill = color ?: return
        paint.color = fill
        canvas.drawPath(path, paint)
    }

    /** The mean of the corner points; arrows start and end there. */
    fun center(): Point2 {
        if (points.isEmpty()) return Point2(0f, 0f)
        return Point2(points.map { it.x }.average().toFloat(), points.map { it.y }.average().toFloat())
    }

    /** Whether ([x], [y]) lies inside the outline (even-odd rule). */
    fun contains(x: Float, y: Float): Boolean {
        var inside = false
        var j = points.size - 1
        for (i in points.indices) {
            val pi = points[i]
            val pj = points[j]
            if ((pi.y > y) != (pj.y > y) && x < (pj.x - pi.x) * (y - pi.y) / (pj.y - pi.y) + pi.x) {
                inside = !inside
            }
            j = i
        }
        return inside
    }
}
