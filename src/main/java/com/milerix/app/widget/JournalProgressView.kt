package com.milerix.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.theme.model.ThemeManager

/**
 * The day's progress towards its training goal: a rounded bar in the theme's divider colour, filled
 * from the left in its accent colour to [setProgress]'s percentage.
 */
class JournalProgressView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bounds = RectF()
    private var progress = 0

    /** Percent of the goal, 0 to 100; values outside are held to that range. */
    fun setProgress(value: Int) {
        progress = value.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val theme = ThemeManager.currentTheme()
        val radius = height / 2f
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        paint.color = theme.dividerColor
        canvas.drawRoundRect(bounds, radius, radius, paint)
        if (progress > 0) {
            bounds.right = width * progress / 100f
            paint.color = theme.accentColor
            canvas.drawRoundRect(bounds, radius, radius, paint)
        }
    }
}
