package app.ui.face.select

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.view.MotionEvent
import app.core.dpToPx
import app.diagram.layout.ArrowedShape
import app.geometry.Coordinates
import app.permission.ScreenMetrics
import app.piece.DodecahedronModel
import app.theme.model.ThemeManager

/**
 * Hosts a [FaceSelector] and overrides only [drawFace] (to draw face highlights before lines) and
 * [onTouchEvent] (to forward touches to the helper), matching [SquareView]/[DiceBoardView].
 */
class OutlineView(
    context: Context,
    model: DodecahedronModel
) : ArrowedShape(context, model, listOf(), ScreenMetrics.screenWidth()) {

    /**
     * Must stay above the init block, which hands it the models. When init runs, paint below is
     * not yet assigned.
     */
    val helper: FaceSelector<DodecahedronModel> = FaceSelector()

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

    /** The face selection, and what rebuilds it after the faces change. */
    val selection get() = helper
    val strategy get() = helper

    /** Rebuilds the faces from the model's current colours. */
    fun applyColors() = layoutArrows()

    /**
     * The given specs are ignored, so a 1080-pixel screen measures 1080 by 540.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Full screen width, half as tall.
        setMeasuredDimension(ScreenMetrics.screenWidth(), ScreenMetrics.screenWidth() / 2)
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
