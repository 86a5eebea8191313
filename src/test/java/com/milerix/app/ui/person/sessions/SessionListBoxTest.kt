package com.milerix.app.ui.person.sessions

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.box.solves.AddSessionRequest
import app.sync.store.SessionRepository
import com.afollestad.materialdialogs.R as DialogR
import com.afollestad.materialdialogs.input.R as InputR
import com.lastcube.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Sessions (J9): a new session shows in the sessions list, and its row's menu (on a long tap)
 * renames it (an empty name can't be confirmed).
 * Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class SessionListBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun addsASessionAndRenamesIt() {
        val activity = Robolectric.buildActivity(SessionListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val before = SessionRepository.findAll().size
        AddSessionRequest(activity, "Cross", 1, 0, false, false, "").request().subscribe()
        assertTrue(TestHosts.idleUntil { SessionRepository.findAll().size == before + 1 && list.adapter?.itemCount == before + 1 })

        val row = list.findViewHolderForAdapterPosition(before)!!.itemView
        assertEquals("Cross", row.findViewById<TextView>(R.id.content).text.toString())
        row.performLongClick()
        val menu = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content)
        TestHosts.layOut(menu, 800)
        menu.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val rename = ShadowDialog.getLatestDialog()
        rename.findViewById<EditText>(InputR.id.md_input_message).setText("")
        assertFalse(rename.findViewById<View>(DialogR.id.md_button_positive).isEnabled)
        rename.findViewById<EditText>(InputR.id.md_input_message).setText("Cross practice")
        rename.findViewById<View>(DialogR.id.md_button_positive).performClick()
        assertTrue(TestHosts.idleUntil { SessionRepository.findAll().any { it.title == "Cross practice" } })
    }
}
