/*
 * Covers the algorithm colours page through its list row, its colour picker and its reset menu.
 * The private reset extension calls the options-menu handler directly with a fake menu item. It
 * then clicks a given position in the list dialog that opens and idles, so callers can assert
 * stored colours right after it returns. The test changes two theme colours before resetting, so
 * each reset's reach shows in which colour comes back.
 */
package com.milerix.app.ui.person.setting.common

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.color.ThemeColor
import base.app.common.data.puzzle.prefs.DefaultColorPref
import com.afollestad.materialdialogs.R as DialogR
import com.afollestad.materialdialogs.color.R as ColorR
import com.lastcube.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The algorithm colours page (J43), which the algorithm settings' colour row opens
 * (AlgorithmSettingsBoxTest): the default-colour row stores the colour picked; the reset menu
 * puts back one puzzle's colours, or every puzzle's with "all". Opens the ObjectBox store
 * (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class CommonColorSettingBoxTest {

    /**
     * Calls onOptionsItemSelected directly rather than through a menu; position picks an entry in
     * the reset choice dialog.
     */
    private fun CommonColorSettingActivity.reset(position: Int) {
        onOptionsItemSelected(RoboMenuItem(R.id.reset))
        val choices = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content)
        TestHosts.layOut(choices, 800)
        choices.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun defaultRowStoresThePickAndResetPutsBackEachPuzzlesColours() {
        val activity = Robolectric.buildActivity(CommonColorSettingActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The poll lays out again on each pass until row 0 has a view holder, since the list fills
        // after setup.
        assertTrue(TestHosts.idleUntil { TestHosts.layOut(list); list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val picker = ShadowDialog.getLatestDialog()
        val grid = picker.findViewById<RecyclerView>(ColorR.id.colorPresetGrid)
        TestHosts.layOut(grid, 800)
        // Picks the first preset in the picker's grid and confirms it with the positive button.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        picker.findViewById<View>(DialogR.id.md_button_positive).performClick()
        ShadowLooper.idleMainLooper()
        // Passes as long as the stored default colour is not Color.GRAY after the pick.
        assertNotEquals(Color.GRAY, DefaultColorPref.preference.get())

        // Both colours are set to black so each reset's effect shows as a return to the colour's
        // default.
        ThemeColor.Blue800.saveColor(Color.BLACK)
        ThemeColor.Grey500.saveColor(Color.BLACK)
        activity.reset(0)
        assertEquals(ThemeColor.Blue800.defaultColor(), ThemeColor.Blue800.currentColor())
        // Choice 0 must restore Blue800 while leaving Grey500 black, so it does not reset every
        // colour.
        assertEquals(Color.BLACK, ThemeColor.Grey500.currentColor())
        activity.reset(5)
        // Choice 5 restores Grey500, which choice 0 left untouched.
        assertEquals(ThemeColor.Grey500.defaultColor(), ThemeColor.Grey500.currentColor())
    }
}
