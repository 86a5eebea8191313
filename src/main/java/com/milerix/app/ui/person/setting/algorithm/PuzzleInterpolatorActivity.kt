/*
 * Lets the user pick an easing type for a puzzle preview. The selection starts from
 * SortPreference.value. On restore, a PuzzleFragment shows the stored tile style and the label
 * shows the chosen easing name. A delayed setup task and a click listener on the style row get
 * this activity. The choice is written back to SortPreference only in onDestroy.
 */
package com.milerix.app.ui.person.setting.algorithm

import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.commit
import app.algorithm.setting.PuzzleInterpolatorSetupTask
import app.algorithm.setting.PuzzleInterpolatorStyleClickListener
import app.animation.EasingType
import app.animation.TileStyle
import app.core.getResString
import app.core.tintImage
import app.events.EnumPreference.SortPreference
import app.events.Setting
import app.permission.ThemeDisplay
import app.util.PuzzleFragment
import com.milerix.app.ui.base.EmptyBaseActivity
import com.lastcube.app.R

class PuzzleInterpolatorActivity : EmptyBaseActivity() {
    /**
     * Ordinals of these entries index styleNames, so the four names must stay in EasingType
     * declaration order.
     */
    val styles = EasingType.values()
    val styleNames = arrayOf(getResString(R.string.linear), getResString(R.string.accelerate_decelerate),
            getResString(R.string.accelerate), getResString(R.string.decelerate)).asList()

    lateinit var fragment: PuzzleFragment
    var selectedStyle = SortPreference.value
    companion object
    ; // ends the empty companion, so that the "override" below is not read as its name


    override fun onDestroy() {
        super.onDestroy()
        // The chosen value and the cleared cachedSort are written together, when the activity is
        // torn down.
        SortPreference.value = selectedStyle
        SortPreference.cachedSort = null
    }

    override val layoutId = R.layout.activity_puzzle_style

    override fun restoreState(savedState: Bundle?) {
        super.restoreState(savedState)

        // a missing or out-of-range stored ordinal falls back to ColorBack
        val puzzleStyle = Setting.puzzle.tileStyle.run {
            getIntOrNull()
            // Trace: nothing stored gives index 2, so TileStyle.values()[2]; a stored 99 makes
            // getOrNull return null, so ColorBack.
            TileStyle.values().getOrNull(getIntOrNull() ?: 2) ?: TileStyle.ColorBack
        }
        // A fragment restored after recreation is reused, and only a fresh one is added, so the
        // container never holds two.
        val restored = supportFragmentManager.findFragmentById(R.id.container) as? PuzzleFragment
        fragment = restored ?: PuzzleFragment.newInstance(puzzleStyle)

        if (restored == null) supportFragmentManager.commit {
            add(R.id.container, fragment)
        }
        findViewById<TextView>(R.id.style).text = styleNames[selectedStyle.ordinal]
        // Posted on the current looper with a 250 ms delay, so it runs after restoreState returns
        // and the fragment commit is queued.
        Handler().postDelayed(PuzzleInterpolatorSetupTask(this), 250)

        findViewById<TextView>(R.id.styleTitle).text = getResString(R.string.interpolator)
        ThemeDisplay.theme {
            findViewById<TextView>(R.id.styleTitle).setTextColor(primaryTextColor)
            findViewById<TextView>(R.id.style).setTextColor(secondaryTextColor)
            findViewById<ImageView>(R.id.styleIcon).tintImage(secondaryTextColor)
        }
        findViewById<LinearLayout>(R.id.styleLayout).setOnClickListener(PuzzleInterpolatorStyleClickListener(this))
    }
}
