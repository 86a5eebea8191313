/*
 * Base View for the dials: it owns the shared paints, draws triangular arrow heads and rotates
 * points about a centre. Subclasses draw with these paints from their own onDraw. onLayout
 * rescales arrowSize and the rim and arrow stroke widths to the view's smaller side; before the
 * first layout with a non-zero size, the dp-based starting values apply.
 */
package app.cube.arrows

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import app.color.DialModel
import app.color.ThemeColor
import app.core.buildClosedPath
import app.core.dpToPx
import cube.alg.arrow.Point2
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sqrt

@SuppressLint("ViewConstructor")
open class BaseDialView<T : DialModel<*, *>>(
    context: Context,
    val model: T
) :
    View(context) {
    /**
     * Stays 2dp: onLayout changes rimPaint's stroke width but not this value, which DigitView uses
     * for its wire offsets.
     */
    val rimWidth = 2.dpToPx().toFloat()
    private var arrowSize = 10.dpToPx()
    val fillPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    val rimPaint: Paint = Paint().apply {
        pathEffect = CornerPathEffect(1.dpToPx().toFloat())
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = ThemeColor.PrimaryTextDay.currentColor()
        strokeWidth = rimWidth
    }
    /**
     * Keeps Paint's default FILL style, so drawArrow's triangle is filled while drawLine still
     * uses strokeWidth.
     */
    val arrowPaint: Paint = Paint().apply {
        pathEffect = CornerPathEffect(2.dpToPx().toFloat())
        isAntiAlias = true
        color = ThemeColor.PrimaryTextDown.currentColor()
        strokeWidth = 2 * rimWidth
    }
    val textPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        textSize = 14f * context.resources.displayMetrics.density
        color = ThemeColor.Grey800.currentColor()
    }

    /**
     * Draws a triangle whose base, arrowSize wide, is centred on end and whose tip lies one
     * equilateral height (sqrt 3 / 2 times arrowSize) further along the start-to-end direction.
     */
    fun drawArrow(canvas: Canvas, start: Point2, end: Point2) {
        val path = Path()
        val c = sqrt(3f)
        val x1: Float
        val x2: Float
        val x3: Float
        val y1: Float
        val y2: Float
        val y3: Float
        // Near-vertical and near-horizontal pairs (within 0.01 px) get their own branches; this
        // one also catches start equal to end, where the general branch would divide by a zero
        // length.
        if (abs(start.x - end.x) < .01f) {
            y1 = if (start.y > end.y) end.y - c * arrowSize / 2 else end.y + c * arrowSize / 2
            x1 = start.x
            x2 = end.x - arrowSize / 2
            y2 = end.y
            x3 = end.x + arrowSize / 2
            y3 = end.y
        } else {
            if (abs(start.y - end.y) < .01f) {
                y1 = start.y
                x1 = if (start.x > end.x) end.x - c * arrowSize / 2 else end.x + c * arrowSize / 2
                x2 = end.x
                y2 = end.y - arrowSize / 2
                x3 = end.x
                y3 = end.y + arrowSize / 2
            } else {
                // dx and dy are absolute direction cosines, with signs chosen by the comparisons
                // below. Example: start (0,0), end (30,40), arrowSize 10 gives l 50, dx 0.6, dy
                // 0.8, tip (35.2, 46.9) and base corners (34,37) and (26,43), ten apart.
                val l = sqrt(((start.x - end.x) * (start.x - end.x) +
                        (start.y - end.y) * (start.y - end.y)).toDouble()
                ).toFloat()
                val dy = abs(start.y - end.y) / l
                val dx = abs(start.x - end.x) / l
                val o = arrowSize / 2
                if (start.y > end.y) {
                    y1 = end.y - o * c * dy
                    y2 = (end.y + o * dx)
                    y3 = (end.y - o * dx)
                } else {
                    y1 = (end.y + o * c * dy)
                    y2 = (end.y - o * dx)
                    y3 = (end.y + o * dx)
                }
                if (start.x > end.x) {
                    x1 = end.x - c * o * dx
                    x2 = end.x - o * dy
                    x3 = end.x + o * dy
                } else {
                    x1 = end.x + c * o * dx
                    x2 = end.x + o * dy
                    x3 = end.x - o * dy
                }
            }
        }
        val h = arrayOf(Point2(x1, y1), Point2(x2, y2), Point2(x3, y3))
        path.buildClosedPath(*h)
        canvas.drawPath(path, arrowPaint)
    }

    /**
     * Turns by rotation degrees about center; with y growing downward, positive is clockwise on
     * screen.
     */
    fun rotatePoint(point: Point2, center: Point2, rotation: Int): Point2 {
        val m = Matrix()
        m.postRotate(rotation.toFloat(), center.x, center.y)
        val points = floatArrayOf(point.x, point.y)
        m.mapPoints(points)
        return Point2(points[0], points[1])
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // At 200 px this gives arrowSize 20, arrow stroke 6 and rim stroke 4 capped at 2dp; a zero
        // size keeps the earlier values.
        val dim = min(width, height)
        if (dim > 0) {
            arrowSize = dim.times(.1).toInt()
            rimPaint.strokeWidth = min((dim * .02).toFloat(), 2.dpToPx().toFloat())
            arrowPaint.strokeWidth = (dim * .03).toFloat()
        }
    }

}
