// Replacement for the heyalex bottom drawer's BottomDrawerDialog (com.github.heyalex.bottomdrawer;
// not served). Only the members the app calls: build(context) { theme; handleView }, behavior.
package com.github.heyalex.bottomdrawer

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Builds an untitled dialog with a transparent, full-screen window whose CoordinatorLayout holds a
 * backdrop that cancels on tap and a bottom-anchored BottomDrawer moved by a hideable
 * BottomSheetBehavior. Every setContentView variant passes through setContentView(View), which
 * puts the content into the drawer, leaving 21dp above it for the handle view if one is given.
 * Hiding the sheet dismisses the dialog.
 */
class BottomDrawerDialog(context: Context, theme: Int, private val handleView: View?) : AppCompatDialog(context, theme) {

    private val coordinator = CoordinatorLayout(getContext())
    val drawer = BottomDrawer(getContext())
    val behavior: BottomSheetBehavior<BottomDrawer>

    init {
        supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        val outside = View(getContext())
        outside.setOnClickListener { cancel() }
        coordinator.addView(outside, CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val params = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.BOTTOM
        behavior = BottomSheetBehavior<BottomDrawer>()
        behavior.isHideable = true
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) dismiss()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        params.behavior = behavior
        coordinator.addView(drawer, params)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun setContentView(view: View) {
        drawer.removeAllViews()
        val density = context.resources.displayMetrics.density
        val contentParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Room above the content for the handle.
        contentParams.topMargin = if (handleView != null) (21 * density).toInt() else 0
        drawer.addView(view, contentParams)
        handleView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            drawer.addView(it)
        }
        super.setContentView(coordinator)
    }

    override fun setContentView(layoutResID: Int) {
        setContentView(layoutInflater.inflate(layoutResID, drawer, false))
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        setContentView(view)
    }

    class Builder(val context: Context) {
        var theme: Int = 0
        var handleView: View? = null

        fun build() = BottomDrawerDialog(context, theme, handleView)
    }

    companion object {
        @JvmStatic
        fun build(context: Context, block: Builder.() -> Unit): BottomDrawerDialog = Builder(context).apply(block).build()
    }
}
