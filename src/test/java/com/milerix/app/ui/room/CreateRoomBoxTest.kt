/*
 * Checks the room creation screen: its default duration and interval labels, picking a longer
 * duration from a dialog, and the create action that asks for a session, stores the room in
 * `SessionCache` and starts `RoomActivity`. `pick` is the shared helper for both list dialogs, and
 * the session must exist before the create action runs.
 */
package com.milerix.app.ui.room

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.box.solves.AddSessionRequest
import app.events.SessionCache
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/**
 * Creating a room (J41): the screen shows the room's duration and round time, a picked duration
 * shows and is sent; the create action, with a session picked, makes the room and opens it.
 * Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class CreateRoomBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
            TestHosts.socket
        }
    }

    /**
     * Works on whichever dialog is newest. The list is laid out at height 800 so the holder at
     * `index` is bound; otherwise `!!` throws.
     */
    private fun pick(index: Int) {
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content)
        TestHosts.layOut(list, 800)
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    @Test
    fun createsARoomAndOpensIt() {
        // `me` is the id that later has to come back as the room's `userId`.
        val me = TestHosts.signIn("owner@b.cd", "owner")
        val activity = Robolectric.buildActivity(CreateRoomActivity::class.java).setup().get()
        AddSessionRequest(activity, "Rooms", 1, 0, false, false, "").request().subscribe()
        assertTrue(TestHosts.idleUntil { SessionRepository.findByPuzzle(1).isNotEmpty() })
        val shown = activity.findViewById<TextView>(R.id.duration)
        // With nothing changed, the screen shows one hour of duration and a two-minute interval.
        assertEquals("1 " + activity.getString(R.string.hours), shown.text.toString())
        assertEquals("2 " + activity.getString(R.string.minutes), activity.findViewById<TextView>(R.id.interval).text.toString())

        activity.findViewById<android.view.View>(R.id.durationLayout).performClick()
        // The second entry of the duration list is two hours, as the next check confirms.
        pick(1)
        assertTrue(TestHosts.idleUntil { shown.text.toString() == "2 " + activity.getString(R.string.hours) })
        activity.findViewById<EditText>(R.id.roomTitle).setText("Evening")
        // The create action opens the session list, and `pick(0)` takes the "Rooms" session added
        // above.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.create))
        pick(0)

        assertTrue(TestHosts.idleUntil { SessionCache.room != null })
        // Two hours is sent as 2 × 60 × 60 × 1000 = 7,200,000 milliseconds.
        assertEquals(listOf("Evening", 7_200_000, me), SessionCache.room!!.let { listOf(it.title, it.duration, it.userId) })
        assertEquals(RoomActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
