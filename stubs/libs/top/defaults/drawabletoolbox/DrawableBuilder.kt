// Replacement for DrawableToolbox's DrawableBuilder (top.defaults.drawabletoolbox; shrunk callers
// name it o3.a.a.b). Only the members the app calls, written from its callers: rectangle(),
// cornerRadius() and the four corner radii, solidColor(), strokeColor(), strokeWidth(), dashWidth(),
// dashGap(), width(), height() and build(). It builds a plain GradientDrawable.
package top.defaults.drawabletoolbox

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

class DrawableBuilder {
    private var shape = GradientDrawable.RECTANGLE
    private var topLeftRadius = 0
    private var topRightRadius = 0
    private var bottomRightRadius = 0
    private var bottomLeftRadius = 0
    private var solidColor = Color.TRANSPARENT
    private var strokeColor = Color.TRANSPARENT
    private var strokeWidth = 0
    private var dashWidth = 0
    private var dashGap = 0
    private var width = -1
    private var height = -1

    fun rectangle() = apply { shape = GradientDrawable.RECTANGLE }
    fun cornerRadius(cornerRadius: Int) = apply {
        topLeftRadius = cornerRadius
        topRightRadius = cornerRadius
        bottomRightRadius = cornerRadius
        bottomLeftRadius = cornerRadius
    }
    fun topLeftRadius(radius: Int) = apply { topLeftRadius = radius }
    fun topRightRadius(radius: Int) = apply { topRightRadius = radius }
    fun bottomRightRadius(radius: Int) = apply { bottomRightRadius = radius }
    fun bottomLeftRadius(radius: Int) = apply { bottomLeftRadius = radius }
    fun solidColor(color: Int) = apply { solidColor = color }
    fun strokeColor(color: Int) = apply { strokeColor = color }
    fun strokeWidth(width: Int) = apply { strokeWidth = width }
    fun dashWidth(width: Int) = apply { dashWidth = width }
    fun dashGap(gap: Int) = apply { dashGap = gap }
    fun width(width: Int) = apply { this.width = width }
    fun height(height: Int) = apply { this.height = height }

    fun build(): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = shape
        // Int.MAX_VALUE is used by callers for fully rounded ends; GradientDrawable clamps it.
        val r = floatArrayOf(
            topLeftRadius.toFloat(), topLeftRadius.toFloat(),
            topRightRadius.toFloat(), topRightRadius.toFloat(),
            bottomRightRadius.toFloat(), bottomRightRadius.toFloat(),
            bottomLeftRadius.toFloat(), bottomLeftRadius.toFloat()
        )
        if (r.any { it != 0f }) drawable.cornerRadii = r
        drawable.setColor(solidColor)
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor, dashWidth.toFloat(), dashGap.toFloat())
        if (width >= 0 || height >= 0) drawable.setSize(width, height)
        return drawable
    }
}
