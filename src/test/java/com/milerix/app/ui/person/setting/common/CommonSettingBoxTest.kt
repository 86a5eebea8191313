package com.milerix.app.ui.person.setting.common

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.journal.view.JournalDayModel
import com.afollestad.materialdialogs.R as DialogR
import com.afollestad.materialdialogs.input.R as InputR
import com.lastcube.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The common settings page (J43), which the settings screen's common row opens
 * (SettingScreenBoxTest): the journal row takes the daily minutes, shows them, and a journal day
 * counts against them; the tags row opens the solve tags. Opens the ObjectBox store (x86_64
 * only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class CommonSettingBoxTest {

    @Test
    fun journalRowStoresTheDailyMinutesAndTagsRowOpensTheTags() {
        val activity = Robolectric.buildActivity(CommonSettingActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { (list.adapter?.itemCount ?: 0) == 3 })
        TestHosts.layOut(list)
        val journal = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("30 min", journal.findViewById<TextView>(R.id.value).text.toString())

        journal.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(InputR.id.md_input_message).setText("45")
        dialog.findViewById<View>(DialogR.id.md_button_positive).performClick()
        assertTrue(TestHosts.idleUntil { journal.findViewById<TextView>(R.id.value).text.toString() == "45 min" })
        assertEquals(45, JournalDayModel(1).itemData.total)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(SolveTagListActivity::class.java.name,
            shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
