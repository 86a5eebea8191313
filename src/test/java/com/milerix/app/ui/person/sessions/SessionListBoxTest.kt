/*
 * Two Robolectric tests that drive SessionListActivity through its long-tap dialogs, with
 * SessionRepository used to check the result. The first adds a session and uses menu row 1 to
 * rename it, after checking that the input dialog's positive button is disabled for an empty name.
 * The second marks the first stored session as selected through Setting.SelectedSessionId, deletes
 * it with menu row 0 and a confirm, and checks that the selection moves to a session that still
 * exists. Each asynchronous change is awaited with TestHosts.idleUntil.
 */
package com.milerix.app.ui.person.sessions

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.box.solves.AddSessionRequest
import app.events.Setting
import app.row
import app.sync.store.SessionRepository
import com.afollestad.materialdialogs.R as DialogR
import com.afollestad.materialdialogs.input.R as InputR
import com.lastcube.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Sessions (J9): a new session shows in the sessions list, and its row's menu (on a long tap)
 * renames it (an empty name can't be confirmed); deleting the selected session, the first one, selects
 * a session that remains.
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
        // Counting the sessions already in the store keeps the test independent of them; the new
        // one is expected at adapter position before, the end of the list.
        val before = SessionRepository.findAll().size
        AddSessionRequest(activity, "Cross", 1, 0, false, false, "").request().subscribe()
        // Both the store and the adapter must reach before + 1 before the new row can be fetched.
        assertTrue(TestHosts.idleUntil { SessionRepository.findAll().size == before + 1 && list.adapter?.itemCount == before + 1 })

        val row = list.findViewHolderForAdapterPosition(before)!!.itemView
        assertEquals("Cross", row.findViewById<TextView>(R.id.content).text.toString())
        row.performLongClick()
        val menu = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content)
        TestHosts.layOut(menu, 800)
        // Row 1 of the long-tap menu opens the rename dialog.
        menu.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val rename = ShadowDialog.getLatestDialog()
        // With an empty name, the positive button must stay disabled.
        rename.findViewById<EditText>(InputR.id.md_input_message).setText("")
        assertFalse(rename.findViewById<View>(DialogR.id.md_button_positive).isEnabled)
        rename.findViewById<EditText>(InputR.id.md_input_message).setText("Cross practice")
        rename.findViewById<View>(DialogR.id.md_button_positive).performClick()
        assertTrue(TestHosts.idleUntil { SessionRepository.findAll().any { it.title == "Cross practice" } })
    }

    @Test
    fun deletingTheSelectedFirstSessionSelectsAnother() {
        val activity = Robolectric.buildActivity(SessionListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Adding two sessions makes sure one of them remains after the first stored session is
        // deleted.
        listOf("Gone", "Kept").forEach { AddSessionRequest(activity, it, 1, 0, false, false, "").request().subscribe() }
        // The adapter must list every stored session; the test relies on row 0 being the first
        // session that findAll returns.
        assertTrue(TestHosts.idleUntil { SessionRepository.findAll().count { it.title in listOf("Gone", "Kept") } == 2 && list.adapter?.itemCount == SessionRepository.findAll().size })
        val first = SessionRepository.findAll().first().sid
        // Makes the session about to be deleted the selected one.
        Setting.SelectedSessionId.setValue(first)

        list.row(0).performLongClick()
        // Row 0 of the long-tap menu is delete; the positive button then confirms it.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content).row(0, 800).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(DialogR.id.md_button_positive).performClick()
        assertTrue(TestHosts.idleUntil { SessionRepository[first] == null })
        // The selection must move off the deleted sid, and the next line checks that it points at
        // a session still in the repository.
        assertTrue(TestHosts.idleUntil { Setting.SelectedSessionId.get() != first })
        assertNotNull(SessionRepository[Setting.SelectedSessionId.get()])
    }
}
