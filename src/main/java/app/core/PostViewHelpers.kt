package app.core

import android.graphics.drawable.Drawable
import android.text.format.DateUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.milerix.base.base.BaseApplication
import java.util.Date

/** How long ago [date] was, as the feed shows it ("5 minutes ago", "yesterday", ...). */
fun formatPrettyTime(date: Date): String =
    DateUtils.getRelativeTimeSpanString(date.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()

@JvmName("formatPrettyTimeOf")
fun Date.formatPrettyTime(): String = formatPrettyTime(this)

/** A drawable of the app's resources (icons of the like and comment counters ...). */
fun getIconDrawable(resId: Int): Drawable = ContextCompat.getDrawable(BaseApplication.context, resId)!!

/** Sets the four compound drawables of [view] at their own sizes. */
fun setCompoundDrawables(view: TextView, left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) =
    view.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)

/** The same on a TextView receiver, for callers that import it under another name. */
@JvmName("setCompoundDrawablesOf")
fun TextView.setCompoundDrawables(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) =
    setCompoundDrawables(this, left, top, right, bottom)

fun TextView.setCompoundIcons(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) =
    setCompoundDrawables(this, left, top, right, bottom)

/**
 * The length of [text] as the comment limit counts it: a CJK character (Chinese, Japanese, Korean
 * and their full-width punctuation) counts 2, anything else 1.
 */
fun countCjkWidth(text: CharSequence): Int {
    var width = 0
    for (c in text) {
        width += when (Character.UnicodeBlock.of(c)) {
            Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS,
            Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A,
            Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS,
            Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION,
            Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS,
            Character.UnicodeBlock.HIRAGANA,
            Character.UnicodeBlock.KATAKANA,
            Character.UnicodeBlock.HANGUL_SYLLABLES -> 2
            else -> 1
        }
    }
    return width
}

/** A dimension of the app's resources in whole pixels. */
fun getDimenPx(resId: Int): Int = BaseApplication.context.resources.getDimensionPixelSize(resId)

/** A rounded rectangle filled with [color]. */
fun createRoundedDrawable(color: Int, radius: Int): Drawable = createDrawable(color, radius)

@JvmName("roundedDrawableOf")
fun Int.createRoundedDrawable(radius: Int): Drawable = createDrawable(this, radius)
