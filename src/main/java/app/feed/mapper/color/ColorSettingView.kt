package app.feed.mapper.color

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import app.algorithm.sync.AccountManager
import app.color.ThemeColor
import app.common.ext.requestMembership
import app.core.dpToPx
import app.extension.showColorPickerWithTheme
import app.theme.model.ThemeManager

/**
 * One puzzle's face colours in the colour settings: a swatch per colour, in rows of [columns],
 * [size] pixels wide. [darkMode] picks the colours of the algorithm images, otherwise those of the
 * scramble image. Tapping a swatch opens the colour picker and saves the picked colour to that
 * ThemeColor ("follow theme" gives its default back). With [checkVip] the change is a premium
 * one: without premium the membership request is shown instead of the picker.
 */
abstract class ColorSettingView(context: Context, val darkMode: Boolean, val size: Int) : View(context) {

    var checkVip = false

    /** The colours of the algorithm images and those of the scramble image, in one order. */
    abstract val algorithmColors: List<ThemeColor>
    abstract val scrambleColors: List<ThemeColor>

    val colors: List<ThemeColor> get() = if (darkMode) algorithmColors else scrambleColors

    open val columns: Int get() = colors.size.coerceAtMost(6)

    private val gap = 4.dpToPx()
    private val cell: Int get() = (size - gap * (columns - 1)) / columns
    private val rows: Int get() = (colors.size + columns - 1) / columns
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 1.dpToPx().toFloat() }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(size, rows * cell + (rows - 1) * gap)
    }

    override fun onDraw(canvas: Canvas) {
        val radius = 2.dpToPx().toFloat()
        colors.forEachIndexed { index, color ->
            val left = ((index % columns) * (cell + gap)).toFloat()
            val top = ((index / columns) * (cell + gap)).toFloat()
            paint.style = Paint.Style.FILL
            paint.color = color.currentColor()
            canvas.drawRoundRect(left, top, left + cell, top + cell, radius, radius, paint)
            paint.style = Paint.Style.STROKE
            paint.color = ThemeManager.theme.dividerColor
            canvas.drawRoundRect(left, top, left + cell, top + cell, radius, radius, paint)
        }
    }

    /** The swatch under a point, or null between and beside them. */
    private fun indexAt(x: Float, y: Float): Int? {
        val column = x.toInt() / (cell + gap)
        val row = y.toInt() / (cell + gap)
        if (column >= columns || x.toInt() % (cell + gap) >= cell || y.toInt() % (cell + gap) >= cell) return null
        return (row * columns + column).takeIf { it < colors.size }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            indexAt(event.x, event.y)?.let { pick(colors[it]) }
        }
        return true
    }

    private fun pick(color: ThemeColor) {
        if (checkVip && !AccountManager.isPremium()) {
            context.requestMembership { }
            return
        }
        context.showColorPickerWithTheme { picked ->
            color.saveColor(picked ?: color.defaultColor())
            invalidate()
        }
    }
}
