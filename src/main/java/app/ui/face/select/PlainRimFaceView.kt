/*
 * Square view that lets the user pick faces by touch. It hands hit testing, toggling and marking
 * to a FaceSelector and repaints after the selection or colour changes.
 */
package app.ui.face.select

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.view.MotionEvent
import app.core.dpToPx
import app.cube.arrows.geometry.Coordinates
import app.geometry.shape.Board
import app.permission.ScreenMetrics
import app.shape.cube.DownShape
import app.theme.model.ThemeManager

class PlainRimFaceView(context: Context, model: Board) :
    DownShape(context, model, listOf(), ScreenMetrics.screenWidth()) {

    val helper = FaceSelector<Board>()

    /**
     * Kotlin runs initialisers in declaration order, so this block runs after helper exists and
     * before highlightPaint; it gives the base class's models map to the selector.
     */
    init {
        helper.setModels(models)
    }

    // Outline drawn around selected faces
    private val highlightPaint = Paint().apply {
        pathEffect = CornerPathEffect(dpToPx(1).toFloat())
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = ThemeManager.instance.theme.themed
        strokeWidth = rimWidth
    }

    override fun drawFace(canvas: Canvas, face: Coordinates) {
        // The marker is drawn before the base face drawing.
        helper.drawFaceHighlight(canvas, highlightPaint, face)
        super.drawFace(canvas, face)
    }

    fun getSelectedList() = helper.selectedList

    fun reset() = clearSelection()

    /** Rebuilds the faces from the model's current colours. */
    fun resetState() = buildModels()

    fun clearSelection() {
        helper.clear()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Ignores the parent's specs, so the view is always a square as wide as the screen.
        setMeasuredDimension(ScreenMetrics.screenWidth(), ScreenMetrics.screenWidth())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val consumed = helper.handleTouch(event)
        // A consumed release is the only event that changes the selection, so only then is a
        // redraw needed.
        if (event.action == MotionEvent.ACTION_UP && consumed) invalidate()
        return consumed
    }

    fun setColor(color: Int) {
        helper.applyColor(color)
        invalidate()
    }
}
