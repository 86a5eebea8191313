package app.ui.flashbar

import android.app.Activity
import com.andrognito.flashbar.Flashbar

/** Where a bar shows: over the top or the bottom of the screen. */
enum class FlashbarPosition { TOP, BOTTOM }

/**
 * Collects a notification bar's settings (as the timer's best-record notice sets them) and builds
 * the Flashbar: the bar in [barColor] with [title] and [message] in [textColor], shown for
 * [duration] ms (none: until dismissed), closed by a tap when [dismissible]. [backgroundColor] is
 * the colour behind the bar, which this bar does not draw.
 */
class FlashbarBuilder(private val activity: Activity) {
    var position: FlashbarPosition = FlashbarPosition.BOTTOM
    @JvmField
    var title: String? = null
    var message: String? = null
    var duration: Long = Flashbar.DURATION_INDEFINITE
    @JvmField
    var backgroundColor: Int = 0
    var barColor: Int = 0
    var textColor: Int = 0
    @JvmField
    var dismissible: Boolean = false

    fun build(): Flashbar {
        val builder = Flashbar.Builder(activity)
            .gravity(if (position == FlashbarPosition.TOP) Flashbar.Gravity.TOP else Flashbar.Gravity.BOTTOM)
            .duration(duration)
            .backgroundColor(barColor)
            .titleColor(textColor)
            .messageColor(textColor)
        title?.let { builder.title(it) }
        message?.let { builder.message(it) }
        if (dismissible) builder.enableSwipeToDismiss()
        return builder.build()
    }
}
