package app.core

import android.graphics.drawable.Drawable
import top.defaults.drawabletoolbox.DrawableBuilder

/** The string resource [id] (the statistics screens' name for getResString). */
fun str(id: Int): String = getResString(id)

/** [value] dp in pixels, in call form: dp(2). */
fun dp(value: Int): Int = dpToPx(value)

/**
 * An outline in this colour: a 1 dp stroke around a transparent rectangle with corners of
 * [radius] pixels, as behind an outlined button.
 */
fun Int.outlineDrawable(radius: Int): Drawable = DrawableBuilder()
    .rectangle()
    .cornerRadius(radius)
    .strokeColor(this)
    .strokeWidth(dpToPx(1))
    .build()
