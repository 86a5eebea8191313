package com.milerix.app.ui.person.setting.timer

import android.util.TypedValue
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.algorithm.sync.AccountManager
import app.events.Setting
import app.row
import app.session.flow.TimerSettingItems
import com.afollestad.materialdialogs.R as DialogR
import com.lastcube.app.R
import com.milerix.app.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Timer settings' size pages (J15): the timer text size row opens its slider sheet; the size picked
 * there is stored (Setting.NumberScale), taken by the timer's settings and held by the row, and the
 * timer page opened afterwards shows its digits at that size.
 * Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class TimerSizeSettingBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun setsTheTimerTextSize() {
        val settings = Robolectric.buildActivity(TimerSettingActivity::class.java).setup().get()
        val rows = settings.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { settings.items.any { it is TimerSettingItems.TimerTextSize } })
        val position = settings.items.indexOfFirst { it is TimerSettingItems.TimerTextSize }
        rows.row(position).performClick()

        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<SeekBar>(R.id.seekBar).progress = 80 - 34
        Thread.sleep(300)
        sheet.findViewById<View>(DialogR.id.md_button_positive).performClick()
        assertTrue(TestHosts.idleUntil { Setting.NumberScale.read() == 80f })
        assertEquals(80f, AccountManager.timerSetting.numberScale)
        assertEquals(80, (settings.items[position] as TimerSettingItems.TimerTextSize).getItemHolder().itemValue)

        // The timer page opened afterwards shows its digits at the stored size.
        val timer = Robolectric.buildActivity(MainActivity::class.java).setup().get().homeFragment.timerFragment!!
        assertTrue(TestHosts.idleUntil { timer.view != null })
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 80f, timer.resources.displayMetrics),
            timer.requireView().findViewById<TextView>(R.id.timer).textSize)
    }
}
