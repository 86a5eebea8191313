// Replacement for the Flashbar library (com.andrognito.flashbar; not served by any registry).
// Only the members the app calls, written from its callers: Flashbar.Builder(activity) with gravity,
// duration, castShadow, backgroundColor, title, titleColor, message, messageColor,
// enableSwipeToDismiss and build(); Flashbar.show() and dismiss(). The bar is drawn plainly: a
// coloured text panel added to the activity's content view at the top or bottom, removed when its
// duration ends (or on tap when swipe-to-dismiss is enabled).
// The library's own listeners and tasks that the app holds in app.ui.flashbar (the timeout and removal
// tasks, the tap and button click listeners) run on the types below: DismissEvent, ClickCallback,
// ButtonCallback, FlashbarView (the bar in its parent) and FlashbarContainer (the panel within it).
package com.andrognito.flashbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity as ViewGravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.flashbar.CallbackClickListener
import app.ui.flashbar.FlashbarRemovalTask
import app.ui.flashbar.FlashbarTimeoutTask

class Flashbar private constructor(private val builder: Builder) {

    internal var view: FlashbarView? = null
    internal val handler = Handler(Looper.getMainLooper())

    fun show() {
        val activity = builder.activity
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val panel = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(builder.backgroundColor)
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            if (builder.castShadow) elevation = builder.shadowStrength * resources.displayMetrics.density
        }
        builder.title?.let {
            panel.addView(TextView(activity).apply {
                text = it
                setTextColor(builder.titleColor)
            })
        }
        builder.message?.let {
            panel.addView(TextView(activity).apply {
                text = it
                setTextColor(builder.messageColor)
            })
        }
        val bar = FlashbarView(activity, this)
        val container = FlashbarContainer(activity, bar)
        container.addView(panel)
        bar.addView(container)
        if (builder.swipeToDismiss) {
            container.setOnClickListener(CallbackClickListener(object : ClickCallback {
                override fun onClick(bar: Flashbar) = bar.dismiss()
            }, container))
        }
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            if (builder.gravity == Gravity.TOP) ViewGravity.TOP else ViewGravity.BOTTOM
        )
        content.addView(bar, params)
        view = bar
        if (builder.duration > 0) handler.postDelayed(FlashbarTimeoutTask(bar), builder.duration)
    }

    fun dismiss() {
        view?.dismiss(DismissEvent.MANUAL)
    }

    /** Why a bar went away. */
    enum class DismissEvent { TIMEOUT, MANUAL }

    /** Told of a tap on the bar. */
    interface ClickCallback {
        fun onClick(bar: Flashbar)
    }

    /** Told of a tap on one of the bar's buttons. */
    interface ButtonCallback {
        fun onClick(bar: Flashbar)
    }


    enum class Gravity { TOP, BOTTOM }

    class Builder(internal val activity: Activity) {
        internal var gravity = Gravity.BOTTOM
        internal var duration = DURATION_INDEFINITE
        internal var castShadow = true
        internal var shadowStrength = DEFAULT_SHADOW_STRENGTH
        internal var backgroundColor = Color.DKGRAY
        internal var title: String? = null
        internal var titleColor = Color.WHITE
        internal var message: String? = null
        internal var messageColor = Color.WHITE
        internal var swipeToDismiss = false

        fun gravity(gravity: Gravity) = apply { this.gravity = gravity }
        fun duration(milliseconds: Long) = apply { this.duration = milliseconds }
        fun castShadow(shadow: Boolean = true, strength: Int = DEFAULT_SHADOW_STRENGTH) = apply {
            this.castShadow = shadow
            this.shadowStrength = strength
        }
        fun backgroundColor(color: Int) = apply { this.backgroundColor = color }
        fun title(title: String) = apply { this.title = title }
        fun titleColor(color: Int) = apply { this.titleColor = color }
        fun message(message: String) = apply { this.message = message }
        fun messageColor(color: Int) = apply { this.messageColor = color }
        fun enableSwipeToDismiss() = apply { this.swipeToDismiss = true }
        fun build() = Flashbar(this)
        fun show() = build().show()
    }

    companion object {
        const val DURATION_SHORT = 1000L
        const val DURATION_LONG = 2500L
        const val DURATION_INDEFINITE = -1L
        private const val DEFAULT_SHADOW_STRENGTH = 4
    }
}

/** The bar as added to the activity's content view; [dismiss] takes it out again. */
class FlashbarView internal constructor(context: Context, bar: Flashbar) : FrameLayout(context) {
    @get:JvmName("getParentFlashbar\$base_release")
    val parentFlashbar: Flashbar = bar

    fun dismiss(event: Flashbar.DismissEvent) {
        val owner = parentFlashbar
        owner.handler.removeCallbacksAndMessages(null)
        if (owner.view === this) owner.view = null
        FlashbarRemovalTask(this).run()
    }
}

/** The panel within a [FlashbarView]: texts and taps. */
class FlashbarContainer internal constructor(
    context: Context,
    @JvmField val parentFlashbarContainer: FlashbarView
) : LinearLayout(context)
