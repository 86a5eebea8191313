package shared.main.common

import android.widget.ImageView
import java.util.Date
import app.core.dispatchUpdate as postUpdate
import app.core.formatDayMonth as formatDay
import app.core.getResString as resString
import app.core.tintImage as tint
import app.core.toObservable as busEvents

/** The view helpers of app.core, under the package the journal screens import. */
fun getResString(resId: Int): String = resString(resId)

fun dispatchUpdate(event: Any) = postUpdate(event)

fun Date.formatDayMonth(): String = formatDay()

fun ImageView.tintImage(color: Int) = tint(color)

fun <T> Class<T>.toObservable() = busEvents()
