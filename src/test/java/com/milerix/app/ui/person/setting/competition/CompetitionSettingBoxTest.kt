/*
 * Creates two sessions through AddSessionRequest, one given "cube3" as its last argument and one
 * given an empty string, and waits until both are stored. The competition settings screen is then
 * read and driven by fixed row positions. Row 1 must show the "cube3" session; row 0 is set
 * through its list dialog. The store is checked only after the back press, matching the claim that
 * a pick takes effect when the screen is left.
 */
package com.milerix.app.ui.person.setting.competition

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.box.solves.AddSessionRequest
import app.sync.store.SessionRepository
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

/**
 * Competition settings (J40): the session made for an event shows on the event's row, and a session
 * picked for another event is that event's session once the screen is left. Opens the ObjectBox
 * store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class CompetitionSettingBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun showsAndSetsTheSessionOfEachEvent() {
        TestHosts.signIn("setter@b.cd", "setter")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Only the first session is created with "cube3", so it is the one the row 1 check below
        // expects.
        AddSessionRequest(host, "Comp 3x3", 1, 0, false, false, "cube3").request().subscribe()
        AddSessionRequest(host, "Two", 0, 0, false, false, "").request().subscribe()
        // Both requests were only subscribed, so the test waits for the repository to hold exactly
        // two sessions before opening the screen.
        assertTrue(TestHosts.idleUntil { SessionRepository.findAll().size == 2 })

        val activity = Robolectric.buildActivity(CompetitionSettingActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The poll re-lays out each pass until row 1 has a view holder.
        assertTrue(TestHosts.idleUntil { TestHosts.layOut(list); list.findViewHolderForAdapterPosition(1) != null })
        assertEquals("Comp 3x3", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.value).text.toString())

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val sessions = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content)
        TestHosts.layOut(sessions, 800)
        // Position 0 of the session list is expected to be "Two", the title row 0 must then show.
        sessions.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(TestHosts.idleUntil {
            TestHosts.layOut(list)
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.value).text.toString() == "Two"
        })
        // The pick is checked in the store only after the back press, so the rows' choices must be
        // saved when leaving.
        activity.onBackPressed()
        // Row 0's event is looked up by the hash "cube2", so row 0 stands for that event.
        assertTrue(TestHosts.idleUntil { SessionRepository.findByHash("cube2")?.title == "Two" })
        assertTrue(TestHosts.idleUntil { activity.isFinishing })
    }
}
