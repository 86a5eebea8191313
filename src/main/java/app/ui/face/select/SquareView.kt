package app.ui.face.select

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.view.MotionEvent
import app.board.layout.TileModel
import app.core.dpToPx
import app.geometry.Coordinates
import app.permission.ScreenMetrics
import app.render.face.SubdividedTriangle
import app.theme.model.ThemeManager

/**
 * Hosts a [FaceSelector] for color matching and overrides only [drawFace] (to draw face highlights
 * before lines) and [onTouchEvent] (forwarded to the helper), following the same pattern as
 * [DiceBoardView] and [OutlineView].
 */
class SquareView(context: Context, model: TileModel) :
    SubdividedTriangle(context, model, listOf(), ScreenMetrics.screenWidth()) {

    /**
     * Must stay above the init block, which hands it the models. When init runs, paint below is
     * not yet assigned.
     */
    val helper: FaceSelector<TileModel> = FaceSelector()

    init {
        helper.setModels(getModels())
    }

    private val paint =
        Paint().apply {
            pathEffect = CornerPathEffect(1.dpToPx().toFloat())
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = ThemeManager.instance.theme.color
            strokeWidth = rimWidth
        }

    override fun drawFace(canvas: Canvas, face: Coordinates) {
        helper.drawFaceHighlight(canvas, paint, face)
        super.drawFace(canvas, face)
    }

    val selectedList get() = helper.selectedList

    /** Rebuilds the faces from the model's current colours. */
    fun clearColors() = buildModels()

    /**
     * Clears every selection and redraws so that removed highlights disappear.
     */
    fun reset() {
        helper.clear()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The given specs are ignored, so a 1080-pixel-wide screen always measures 1080 by 1080.
        setMeasuredDimension(ScreenMetrics.screenWidth(), ScreenMetrics.screenWidth())
    }

    /**
     * Returning false, including for a refused ACTION_DOWN, ends delivery of that gesture here. A
     * redraw happens only on a consumed ACTION_UP.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val consumed = helper.handleTouch(event)
        if (event.action == MotionEvent.ACTION_UP && consumed) invalidate()
        return consumed
    }

    fun setColor(id: Int) {
        helper.applyColor(id)
        invalidate()
    }
}
