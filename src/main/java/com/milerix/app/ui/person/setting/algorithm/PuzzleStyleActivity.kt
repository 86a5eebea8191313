/*
 * Lets the user pick a tile style for the puzzle preview. selectedStyle starts from the stored
 * Setting.puzzle.tileStyle ordinal. showStyle swaps in a PuzzleFragment for that style, updates
 * the label and schedules PuzzleStyleSetupTask. The row's click listener gets this activity, and
 * the selection is stored as an ordinal in onDestroy.
 */
package com.milerix.app.ui.person.setting.algorithm

import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.commit
import app.algorithm.setting.PuzzleStyleClickListener
import app.algorithm.setting.PuzzleStyleSetupTask
import app.animation.TileStyle
import app.core.getResString
import app.core.tintImage
import app.events.Setting
import app.permission.ThemeDisplay
import app.util.PuzzleFragment
import com.milerix.app.ui.base.EmptyBaseActivity
import com.lastcube.app.R

class PuzzleStyleActivity : EmptyBaseActivity() {
    val styles = TileStyle.values()
    /**
     * Indexed by TileStyle ordinal, so there must be a name for every TileStyle entry, in
     * declaration order.
     */
    val styleNames = arrayOf(getResString(R.string.single), getResString(R.string.black), getResString(R.string._double),
            getResString(R.string.symmetry), getResString(R.string.color_cube), getResString(R.string.black_cube)).asList()

    lateinit var fragment: PuzzleFragment
    // a missing or out-of-range stored ordinal falls back to ColorBack
    var selectedStyle = Setting.puzzle.tileStyle.run {
        getIntOrNull()
        // Trace: a stored 4 gives TileStyle.values()[4]; nothing stored gives values()[2].
        TileStyle.values().getOrNull(getIntOrNull() ?: 2) ?: TileStyle.ColorBack
    }
    companion object

    /**
     * Can run again after selectedStyle changes, because replace discards the previous preview
     * instead of stacking another.
     */
    fun showStyle() {
        fragment = PuzzleFragment.newInstance(selectedStyle)

        supportFragmentManager.commit {
            replace(R.id.container, fragment)
        }
        findViewById<TextView>(R.id.style).text = styleNames[selectedStyle.ordinal]
        // Delayed 250 ms on the current looper, so the setup runs after the fragment transaction
        // is queued.
        Handler().postDelayed(PuzzleStyleSetupTask(this), 250)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Read back by the selectedStyle initializer the next time this screen opens.
        Setting.puzzle.tileStyle.value = selectedStyle.ordinal
    }

    override val layoutId = R.layout.activity_puzzle_style

    override fun restoreState(savedState: Bundle?) {
        super.restoreState(savedState)

        showStyle()
        ThemeDisplay.theme {
            findViewById<TextView>(R.id.styleTitle).setTextColor(primaryTextColor)
            findViewById<TextView>(R.id.style).setTextColor(secondaryTextColor)
            findViewById<ImageView>(R.id.styleIcon).tintImage(secondaryTextColor)
        }
        findViewById<LinearLayout>(R.id.styleLayout).setOnClickListener(PuzzleStyleClickListener(this))
    }
}
