package core

import android.content.Context
import android.graphics.drawable.Drawable
import io.reactivex.Observable

/** app.core's view helpers, under the package that the settings rows import them from. */
fun Int.getResString(): String = app.core.getResString(this)

fun Context.createChoiceDialog(titleRes: Int?, items: List<String>): Observable<Int> =
    app.core.createChoiceDialog(this, titleRes, items)

fun Int.createDrawable(radius: Int): Drawable = app.core.createDrawable(this, radius)

fun Int.dpToPx(): Int = app.core.dpToPx(this)
