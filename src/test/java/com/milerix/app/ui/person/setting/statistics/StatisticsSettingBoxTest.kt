/*
 * Both tests build the statistics settings screen and poll, laying out each pass, until the row
 * they use has a view holder. The first test picks from the grid-number row's list dialog. The
 * second types two sizes into the line-chart row's input dialog. A test observer subscribed to
 * ShowFailedToastAction before the inputs records every refusal. Each test then checks the stored
 * preference and the row's shown value.
 */
package com.milerix.app.ui.person.setting.statistics

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.core.toObservable
import app.cube.model.ShowFailedToastAction
import app.events.Setting
import com.afollestad.materialdialogs.input.R as InputR
import com.afollestad.materialdialogs.R as DialogR
import com.lastcube.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Statistics settings (J44): tapping the grid-number row asks for the number; the choice is stored as
 * the solves grid's number and the row shows it. A line-chart Ao row refuses a size under 3 and
 * stores one of 3 or more. Opens the ObjectBox store (x86_64 only):
 * `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class StatisticsSettingBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            // Read once before the tests so whatever initialising TestHosts.cloud sets up exists
            // first.
            TestHosts.cloud
        }
    }

    @Test
    fun gridNumberRowStoresTheChoice() {
        val activity = Robolectric.buildActivity(StatisticsSettingActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { TestHosts.layOut(list); list.findViewHolderForAdapterPosition(0) != null })
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        row.performClick()
        val choices = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content)
        TestHosts.layOut(choices, 800)
        // Position 3 is the fourth choice, so the stored value and the row's text must both be 4.
        choices.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        // The stored value is read through Number so any numeric type compares as an Int; 3 is
        // only the fallback passed to get.
        assertEquals(4, (Setting.SolveGridNumber.pref.get(3) as Number).toInt())
        assertTrue(TestHosts.idleUntil { row.findViewById<TextView>(R.id.value).text.toString() == "4" })
    }

    @Test
    fun lineChartAoRowTakesOnlySizesOfThreeOrMore() {
        val activity = Robolectric.buildActivity(StatisticsSettingActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { TestHosts.layOut(list); list.findViewHolderForAdapterPosition(1) != null })
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        // The observer is subscribed before either input, so it records toasts from both attempts.
        val toasts = ShowFailedToastAction::class.java.toObservable().map { it.toast }.test()
        // "2" is under 3 and must be refused; "12" must be accepted, so each dialog is idled
        // before the next click.
        for (size in listOf("2", "12")) {
            row.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(InputR.id.md_input_message).setText(size)
            dialog.findViewById<View>(DialogR.id.md_button_positive).performClick()
            ShadowLooper.idleMainLooper()
        }
        // Exactly one toast must appear, for "2"; the accepted "12" must show none.
        assertEquals(listOf(activity.getString(R.string.must_greater_3)), toasts.values())
        // The fallback 0 passed to get cannot be mistaken for 12, so the check passes only if 12
        // was stored.
        assertEquals(12, (Setting.StatisticsAo1Number.pref.get(0) as Number).toInt())
        assertTrue(TestHosts.idleUntil { row.findViewById<TextView>(R.id.value).text.toString() == "12" })
    }
}
