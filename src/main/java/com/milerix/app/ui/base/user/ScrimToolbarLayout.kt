package com.milerix.app.ui.base.user

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * The profile's collapsing toolbar (activity_user_profile2): tells the listener given to
 * [setAction] when its scrim comes in (true) or goes (false), so the collapsed user info can fade
 * with it.
 */
class ScrimToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {

    private var action: ((Boolean) -> Unit)? = null
    private var shown = false

    fun setAction(action: (Boolean) -> Unit) {
        this.action = action
    }

    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        super.setScrimsShown(shown, animate)
        if (this.shown != shown) {
            this.shown = shown
            action?.invoke(shown)
        }
    }
}
