package lib.app.core.view.util

import android.view.View
import android.view.ViewTreeObserver
import app.permission.ScreenMetrics
import app.theme.model.Theme

/** The screen's width in pixels. */
val screenWidth: Int get() = ScreenMetrics.screenWidth

/** Runs [block] with the current theme. */
fun theme(block: Theme.() -> Unit) = app.permission.theme(null, block)

/** Runs [action] on the next layout of [view], once. */
class OneShotGlobalLayoutListener(private val view: View, private val action: () -> Unit) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        action()
    }
}
