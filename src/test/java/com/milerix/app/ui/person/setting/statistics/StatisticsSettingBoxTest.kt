package com.milerix.app.ui.person.setting.statistics

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.events.Setting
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
 * the solves grid's number and the row shows it. Opens the ObjectBox store (x86_64 only):
 * `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class StatisticsSettingBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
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
        choices.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(4, (Setting.SolveGridNumber.pref.get(3) as Number).toInt())
        assertTrue(TestHosts.idleUntil { row.findViewById<TextView>(R.id.value).text.toString() == "4" })
    }
}
