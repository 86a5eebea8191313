/*
 * Lays out flat four-point strip faces for up to two middle pieces of a Board and lets the user
 * toggle them by touch. The constructor builds the strips with buildFaces and stores them as
 * ArrowFactory entries in models. It then gives that map to a FaceSelector, which handles hit
 * testing, toggling and marking. Each strip takes its colour from the piece's current layer
 * colour.
 */
package app.ui.face.select

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.view.MotionEvent
import app.chart.arrow.ArrowLayoutBase
import app.core.dpToPx
import app.cube.arrows.geometry.ArrowFactory
import app.cube.arrows.geometry.Coordinates
import app.cube.arrows.geometry.Point2
import app.geometry.turn.Board
import app.geometry.turn.Layer
import app.geometry.turn.MirrorSurfaceState
import app.permission.ScreenMetrics
import app.theme.model.ThemeManager
import kotlin.math.sqrt

class RimFaceView(context: Context, model: Board, size: Int = ScreenMetrics.screenWidth()) :
    ArrowLayoutBase(context, model, listOf(), 0) {

    val helper = FaceSelector<Board>()

    // Outline drawn around selected faces
    private val highlightPaint = Paint().apply {
        pathEffect = CornerPathEffect(dpToPx(1).toFloat())
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = ThemeManager.instance.theme.themed
        strokeWidth = rimWidth
    }

    init {
        buildFaces(size, model)
        helper.setModels(models)
    }

    override fun drawFace(canvas: Canvas, face: Coordinates) {
        helper.drawFaceHighlight(canvas, highlightPaint, face)
        super.drawFace(canvas, face)
    }

    fun buildFaces(size: Int, model: Board) {
        // For size 1080: w is 270, dw is 324, the centres are (324, 270) and (756, 270), depth is
        // 135, and the first layout argument is 135 / 1.366 ≈ 98.8.
        val w = size.toFloat() / 4f
        val dw = w * 1.2f
        val center1 = Point2(dw, w)
        val center2 = Point2(size - dw, w)
        val depth = w * 0.5f
        layout(depth / ((sqrt(3.0f) + 1f) / 2), depth, center1, center2, 1.5f)

        // Copied into locals so the null check smart-casts them; if either is null, no faces are
        // added here.
        val outLong = outLong
        val outShort = outShort
        if (outLong == null || outShort == null) {
            return
        }
        val c1a = rotatePoint(outLong, center1, 315)
        val c1b = rotatePoint(outLong, center1, 225)
        rotatePoint(outLong, center1, 45)
        rotatePoint(outLong, center1, 135)
        val s1a = rotatePoint(outShort, center1, 195)
        rotatePoint(outShort, center1, 165)

        // margin is the thickness of every strip, 5% of size (54 at size 1080). left and top are
        // half of c1a minus the margin, pillWidth is the horizontal distance from c1a to s1a, and
        // bot lies one margin below top.
        val margin = size * 0.05f
        val left = (c1a.x - margin) / 2.0f
        val top = (c1a.y - margin) / 2.0f
        val pillWidth = s1a.x - c1a.x
        val bot = top + margin

        // A slanted band from c1a.x to s1a.x, shifted down by top and one margin thick.
        val topPath = listOf(
            Point2(c1a.x, top + c1b.y),
            Point2(s1a.x, top + s1a.y),
            Point2(s1a.x, top + s1a.y + margin),
            Point2(c1a.x, top + c1b.y + margin),
        )
        // A vertical band one margin wide starting at x = left and spanning y from c1a.y to c1b.y.
        val leftPath = listOf(
            Point2(left, c1a.y),
            Point2(left + margin, c1a.y),
            Point2(left + margin, c1b.y),
            Point2(left, c1b.y),
        )
        // A horizontal band at y from top to bot, running from c1a.x to one pill width past s1a.x.
        val bottomPath = listOf(
            Point2(c1a.x, top),
            Point2(s1a.x + pillWidth, top),
            Point2(s1a.x + pillWidth, bot),
            Point2(c1a.x, bot),
        )
        // leftPath mirrored about x = size / 2.
        val rightPath = listOf(
            Point2(size - left - margin, c1a.y),
            Point2(size - left, c1a.y),
            Point2(size - left, c1b.y),
            Point2(size - left - margin, c1b.y),
        )

        // Faces of the middle piece mirrored by 180 degrees
        val frontMiddle = model.middles.find { (it.state as MirrorSurfaceState).mirrorAngle == 180 }
        frontMiddle?.let {
            // Layers pair with paths by index: EDGE with topPath, SLOT with leftPath and REAR with
            // bottomPath. A layer missing from colors gets a null colour, and the new entry
            // replaces any factory already stored for the piece.
            val aps = listOf(Layer.EDGE, Layer.SLOT, Layer.REAR)
            val pts = listOf(topPath, leftPath, bottomPath)
            models[it] = ArrowFactory(
                aps.indices.associate { i -> aps[i] to Coordinates(pts[i], it.colors[aps[i]]?.currentColor(), true) }
            )
        }

        // Faces of the unmirrored middle piece; their width depends on its turning direction
        val topMiddle = model.middles.find { (it.state as MirrorSurfaceState).mirrorAngle == 0 }
        topMiddle?.let {
            val clockwize = (it.state as MirrorSurfaceState).clockwise
            val topRightPath: List<Point2>
            val middleRightPath: List<Point2>
            // Counter-clockwise, topRightPath is one pill wide and middleRightPath ends two pill
            // widths past s1a.x. Clockwise, topRightPath is two pills wide and middleRightPath
            // ends one pill width past s1a.x. With s1a.x 400 and pillWidth 100, topRightPath spans
            // x 500–600 or 500–700.
            if (!clockwize) {
                topRightPath = listOf(
                    Point2(s1a.x + pillWidth, top),
                    Point2(s1a.x + pillWidth * 2, top),
                    Point2(s1a.x + pillWidth * 2, bot),
                    Point2(s1a.x + pillWidth, bot),
                )
                middleRightPath = listOf(
                    Point2(c1a.x + pillWidth, c1b.y + top),
                    Point2(s1a.x + pillWidth * 2, s1a.y + top),
                    Point2(s1a.x + pillWidth * 2, s1a.y + top + margin),
                    Point2(c1a.x + pillWidth, c1b.y + top + margin),
                )
            } else {
                topRightPath = listOf(
                    Point2(s1a.x + pillWidth, top),
                    Point2(s1a.x + pillWidth * 3, top),
                    Point2(s1a.x + pillWidth * 3, bot),
                    Point2(s1a.x + pillWidth, bot),
                )
                middleRightPath = listOf(
                    Point2(c1a.x + pillWidth, c1b.y + top),
                    Point2(s1a.x + pillWidth, s1a.y + top),
                    Point2(s1a.x + pillWidth, s1a.y + top + margin),
                    Point2(c1a.x + pillWidth, c1b.y + top + margin),
                )
            }
            val aps = listOf(Layer.EDGE, Layer.SLOT, Layer.REAR)
            // EDGE, SLOT and REAR pair with topRightPath, rightPath and middleRightPath.
            val pts = listOf(topRightPath, rightPath, middleRightPath)
            models[it] = ArrowFactory(
                aps.indices.associate { i -> aps[i] to Coordinates(pts[i], it.colors[aps[i]]?.currentColor(), true) }
            )
        }
    }

    fun getSelectedList() = helper.selectedList

    fun reset() = clearSelection()

    fun clearSelection() {
        helper.clear()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Width is set to the screen width and height to half of it, whatever the specs or the
        // size given to the constructor.
        setMeasuredDimension(ScreenMetrics.screenWidth(), ScreenMetrics.screenWidth() / 2)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val consumed = helper.handleTouch(event)
        if (event.action == MotionEvent.ACTION_UP && consumed) invalidate()
        return consumed
    }

    fun setColor(color: Int) {
        helper.applyColor(color)
        invalidate()
    }
}
