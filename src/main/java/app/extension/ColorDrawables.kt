package app.extension

import android.graphics.drawable.Drawable
import app.core.createDrawable

/** A rectangle filled with [color], its corners rounded by [radius] pixels (0: square). */
fun createColorDrawable(color: Int, radius: Int): Drawable = createDrawable(color, radius)

@JvmName("colorDrawableOf")
fun Int.createColorDrawable(radius: Int): Drawable = createDrawable(this, radius)
