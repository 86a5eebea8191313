/*
 * Drives the algorithm settings screen by clicking rows by fixed adapter position. A private click
 * helper lays the list out, clicks and then idles, so each click's follow-up work has run before
 * the test reads the started intent or the latest dialog. Each screen the rows open is built from
 * its captured intent to show that it starts. The case-count row is checked last, through its list
 * dialog and the stored setting.
 */
package com.milerix.app.ui.person.setting.algorithm

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.events.Setting
import com.afollestad.materialdialogs.R as DialogR
import com.lastcube.app.R
import com.milerix.app.ui.person.setting.common.CommonColorSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Algorithm settings (J26): the rows open the style, interpolator, colour-template, finger-colour,
 * speed, tag and note screens, each of which opens; the number-of-cases row stores the picked count.
 * Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class AlgorithmSettingsBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    /**
     * Lays the list out first so the position has a view holder, then idles so the click's effects
     * are posted before the caller checks them.
     */
    private fun RecyclerView.clickRow(position: Int) {
        TestHosts.layOut(this, 4000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * Ten passes of idling the main looper with a short sleep between them leave time for work
     * that finishes off the main thread to post back.
     */
    private fun idle() = repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }

    @Test
    fun rowsOpenTheirScreensAndSetTheCaseCount() {
        TestHosts.signIn("settler@b.cd", "settler")
        val activity = Robolectric.buildActivity(AlgorithmSettingActivity::class.java).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The row positions used below assume exactly 18 rows, so the test waits for that count
        // rather than for any rows.
        assertTrue(TestHosts.idleUntil { rows.adapter?.itemCount == 18 })

        // Positions are adapter positions and skip rows not opened here; row 4 is the case-count
        // row handled after the loop.
        val screens = listOf(1 to PuzzleStyleActivity::class.java, 2 to PuzzleInterpolatorActivity::class.java,
            3 to ColorTemplateListActivity::class.java, 7 to AlgorithmColorActivity::class.java,
            8 to CommonColorSettingActivity::class.java, 9 to AlgorithmSpeedActivity::class.java,
            11 to AlgorithmTagListActivity::class.java, 12 to AlgorithmNoteListActivity::class.java)
        for ((row, screen) in screens) {
            rows.clickRow(row)
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(screen.name, intent?.component?.className)
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildActivity(screen as Class<Activity>, intent).setup()
            // Idles after building each screen so its startup work settles before the next row is
            // clicked.
            idle()
        }

        rows.clickRow(4)
        val counts = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content)
        TestHosts.layOut(counts, 1600)
        // Position 2 is the third choice, and the setting read back must then be 3.
        counts.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(TestHosts.idleUntil { Setting.CaseGridNumber.read() == 3 })
    }
}
