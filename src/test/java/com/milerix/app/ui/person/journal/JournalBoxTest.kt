package com.milerix.app.ui.person.journal

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.row
import app.box.entity.store
import app.box.solves.AddSessionRequest
import app.box.solves.SolveSaveAction
import app.extension.dateToInt
import app.sync.store.SessionRepository
import app.sync.store.SolveSync
import com.afollestad.materialdialogs.R as DialogR
import com.lastcube.app.R
import com.milerix.app.box.Journal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/**
 * Journal (J13): a saved solve makes today's journal; the days list shows today after its calendar
 * and summary rows, and today's row opens the day, which shows the solve under its session; a long
 * press selects it and the delete bar deletes it. Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class JournalBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun daysListOpensTheDayWhoseSolveIsSelectedAndDeleted() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AddSessionRequest(host, "Journal", 1, 0, false, false, "").request().subscribe()
        assertTrue(TestHosts.idleUntil { SessionRepository.findAll().any { it.title == "Journal" } })
        val session = SessionRepository.findAll().first { it.title == "Journal" }.sid
        SolveSaveAction(null, session, 12_000, "R U R' U'", 0, 0, "", "", emptyList()).request().subscribe()
        val today = dateToInt(Date())
        assertTrue(TestHosts.idleUntil { store<Journal>().all.any { it.date == today && it.time > 0 } })

        val days = Robolectric.buildActivity(DataActivity::class.java).setup().get()

        // The calendar and the summary come first, then the days, newest first.
        val list = days.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { days.getItems().size == 3 && list.adapter?.itemCount == 3 })
        list.row(2).performClick()
        val opened = shadowOf(days).nextStartedActivity
        assertEquals(today, opened.getIntExtra("Data", 0))

        // The day: its header, the session's title, then the solve.
        val day = Robolectric.buildActivity(DayJournalActivity::class.java, opened).setup().get()
        val solves = day.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { solves.adapter?.itemCount == 3 })
        assertEquals("Journal", solves.row(1).findViewById<TextView>(R.id.title).text.toString())
        solves.row(2).performLongClick()
        assertTrue(TestHosts.idleUntil { day.findViewById<View>(R.id.deleteLayout).visibility == View.VISIBLE })
        assertEquals(1, day.selectedItems().size)
        day.findViewById<View>(R.id.delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(DialogR.id.md_button_positive).performClick()
        assertTrue(TestHosts.idleUntil { SolveSync.getSolvesForSession(session).isEmpty() })
        assertTrue(TestHosts.idleUntil { day.findViewById<View>(R.id.deleteLayout).visibility == View.GONE })
    }
}
