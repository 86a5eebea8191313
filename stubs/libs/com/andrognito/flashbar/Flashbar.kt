// Replacement for the Flashbar library (com.andrognito.flashbar; not served by any registry).
// Only the members the app calls, written from its callers: Flashbar.Builder(activity) with gravity,
// duration, castShadow, backgroundColor, title, titleColor, message, messageColor,
// enableSwipeToDismiss and build(); Flashbar.show() and dismiss(). The bar is drawn plainly: a
// coloured text panel added to the activity's content view at the top or bottom, removed when its
// duration ends (or on tap when swipe-to-dismiss is enabled).
package com.andrognito.flashbar

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity as ViewGravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

class Flashbar private constructor(private val builder: Builder) {

    private var view: View? = null
    private val handler = Handler(Looper.getMainLooper())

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
        if (builder.swipeToDismiss) panel.setOnClickListener { dismiss() }
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            if (builder.gravity == Gravity.TOP) ViewGravity.TOP else ViewGravity.BOTTOM
        )
        content.addView(panel, params)
        view = panel
        if (builder.duration > 0) handler.postDelayed({ dismiss() }, builder.duration)
    }

    fun dismiss() {
        handler.removeCallbacksAndMessages(null)
        val v = view ?: return
        (v.parent as? ViewGroup)?.removeView(v)
        view = null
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
