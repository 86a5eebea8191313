/*
 * Draws a dial of faces and the arrows between them. Each ArrowFactory in models supplies faces
 * that are filled and outlined, then each arrow in arrows is drawn from one face centre to
 * another. onDraw keys every face by its cell's current colour and face id, and arrows find their
 * ends by the same pair, so an arrow whose end matches no face is skipped. Paints, arrow heads and
 * sizing come from BaseDialView.
 */
package app.cube.arrows

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import app.color.Cell
import app.color.DialModel
import cube.alg.arrow.Arrow
import cube.alg.arrow.ArrowFactory
import cube.alg.arrow.Coordinates
import cube.alg.arrow.Point2
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

abstract class ArrowFaceView<T : DialModel<*, *>>(
    context: Context,
    model: T,
    var arrows: List<Arrow>
) :
    BaseDialView<T>(context, model) {
    val models: HashMap<Cell<*>, ArrowFactory> = HashMap()
    val paths: MutableList<Path> = ArrayList()

    /** How far the inner outline stands in from the view's edge, as a fraction of its size. */
    open val innerInset: Float get() = 0f

    /** How far the outer outline stands in from the view's edge, as a fraction of its size. */
    open val outerInset: Float get() = 0f

    /** The drawn stickers by piece (the same map as [models]). */
    @JvmName("modelsMap")
    fun getModels(): HashMap<Cell<*>, ArrowFactory> = models

    open fun drawFace(canvas: Canvas, face: Coordinates) {
        canvas.drawPath(face.path, rimPaint)
    }

    /**
     * Blends the two points: factor 1 gives coordinate1, 0 gives coordinate2, and 0.9 gives the
     * point a tenth of the way from coordinate1 to coordinate2.
     */
    fun interpolate(coordinate1: Point2,
                    coordinate2: Point2, factor: Float): Point2 {
        return Point2(
            coordinate1.x * factor + coordinate2.x * (1 - factor),
            coordinate1.y * factor + coordinate2.y * (1 - factor))
    }

    /**
     * Returns points+1 points on a circle whose radius is half of rect's width, starting at the
     * top and going clockwise on screen; for 4 points in a 100 by 100 rect at the origin they are
     * (50,0), (100,50), (50,100), (0,50) and (50,0).
     */
    fun circlePoints(rect: RectF, points: Int): List<Point2> {
        if (points < 3 ) {
            return emptyList()
        }
        val radius = (rect.right - rect.left) / 2
        val centerX = (rect.right + rect.left) / 2
        val centerY = (rect.top + rect.bottom) / 2
        // Inclusive range: the last point repeats the first one.
        return (0..points).map { i ->
            val f = ((2f / points * i - 0.5) * PI).toFloat()
            val x = (cos(f.toDouble()) * radius).toFloat() + centerX
            val y = (sin(f.toDouble()) * radius).toFloat() + centerY
            Point2(x, y)
        }
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val facePaths = LinkedHashMap<Any, Coordinates>()
        val highlightedFaces: MutableList<Coordinates> = mutableListOf()
        for ((key, model) in models) {
            val faces = model.faces

            for ((face, coordinates) in faces) {
                // Pieces sharing both colour and face id overwrite each other, and HashMap order
                // decides which one stays.
                facePaths[(key.color.currentColor() to face.id)] = coordinates
                if (!coordinates.highlighted)
                {
                    coordinates.draw(canvas, fillPaint)
                    drawFace(canvas, coordinates)
                } else {
                    highlightedFaces.add(coordinates)
                }
            }
        }
        // Highlighted faces are painted last so neighbouring faces can't cover their outline.
        for(coordinates in highlightedFaces) {
            coordinates.draw(canvas, fillPaint)
            drawFace(canvas, coordinates)
        }
        for(arrow in arrows) {
            val key1 = arrow.startColor.currentColor() to arrow.startSurface.id
            val c1 = facePaths[key1]?.center()
            val key2 = arrow.endColor.currentColor() to arrow.endSurface.id
            val c2 = facePaths[key2]?.center()
            if (c1 != null && c2 != null) {
                // For c1 (0,0) and c2 (100,0) the shaft runs from x 10 to 100, and drawArrow puts
                // the head at c2.
                val i = interpolate(c1, c2, .9f)
                canvas.drawLine(i.x, i.y,  c2.x, c2.y, arrowPaint)
                drawArrow(canvas, c1, c2)
            }
        }
    }
}
