/*
 * Robolectric test that creates two sessions and three solves through the app's own save path,
 * then drives the days list and one day's journal screen over them. The session and solve helpers
 * each submit a request and poll TestHosts.idleUntil until the repository reflects it, so every
 * row exists before any activity is built. Control then goes from the days activity's nested
 * calendar, to a day activity started with today's date as an int extra, to taps and long taps on
 * its rows, checking the intent that was started and the selection counter.
 */
package com.milerix.app.ui.person.journal

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.row
import app.box.solves.AddSessionRequest
import app.box.solves.SolveSaveAction
import app.extension.dateToInt
import app.solve.item.SolveViewModel
import app.sync.store.SessionRepository
import app.sync.store.SolveSync
import com.lastcube.app.R
import com.milerix.app.ui.base.solve.SolveDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

/**
 * The journal's rules (J13): the days list's calendar colours a day by its time (under 10 minutes
 * the lightest green); a day lists each session's solves under the session's title; in the
 * selection a tap adds a solve to the count or takes it off again, and outside it a tap opens the
 * solve with its session's puzzle. Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class DaySelectionBoxTest {
    /**
     * Only reads TestHosts.cloud, once, before any test of the class runs; the value read is
     * discarded.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    /**
     * Creates a puzzle-1 session from a throwaway activity and returns its sid; titles must be
     * unique within the test, because the lookup takes the first session with that title.
     */
    private fun session(title: String): String {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AddSessionRequest(host, title, 1, 0, false, false, "").request().subscribe()
        // Waiting here makes a missing session fail as an assertion, rather than as a
        // NoSuchElementException from the first{} lookup below.
        assertTrue(TestHosts.idleUntil { SessionRepository.findAll().any { it.title == title } })
        return SessionRepository.findAll().first { it.title == title }.sid
    }

    /**
     * Saves solve id with a 12 000 time and waits until the session holds count solves, so count
     * is the running total for that session: 1 for a1, then 2 for a2.
     */
    private fun solve(id: String, session: String, count: Int) {
        SolveSaveAction(id, session, 12_000, "R U", 0, 0, "", "", emptyList()).request().subscribe()
        assertTrue(TestHosts.idleUntil { SolveSync.getSolvesForSession(session).size == count })
        // Spaces consecutive saves by at least 5 ms, so each later solve carries a later clock
        // time than the one before it.
        Thread.sleep(5)
    }

    @Test
    fun sessionsGetTitlesAndTapsCountTheSelection() {
        val first = session("First")
        val second = session("Second")
        // Saving b1 between a1 and a2 means the day can only list a1 and a2 together if it groups
        // solves by session rather than by save order.
        solve("a1", first, 1)
        solve("b1", second, 1)
        solve("a2", first, 2)

        val days = Robolectric.buildActivity(DataActivity::class.java).setup().get()
        val calendar = days.findViewById<RecyclerView>(R.id.recyclerView)
        // The days list holds the calendar row, the summary row and today's row, so the count is
        // 3.
        assertTrue(TestHosts.idleUntil { calendar.adapter?.itemCount == 3 })
        // Row 0 is the calendar, which carries its own nested RecyclerView of day cells.
        val cells = calendar.row(0).findViewById<RecyclerView>(R.id.recyclerView)
        // Gives the nested list a size so that it binds holders, which the next line fetches.
        TestHosts.layOut(cells, 200)
        // The last cell of the calendar is taken to be today.
        val today = cells.findViewHolderForAdapterPosition(cells.adapter!!.itemCount - 1)!!.itemView.findViewById<View>(R.id.view)
        val green = ContextCompat.getColor(days, R.color.md_green_300)
        // Three 12 s solves make 36 s, which is under 10 minutes, so today's cell must be drawn in
        // md_green_300.
        assertTrue(TestHosts.idleUntil { (today.background as? GradientDrawable)?.color?.defaultColor == green })

        // The day screen takes its date as the int from dateToInt, under the extra key Data.
        val intent = Intent(days, DayJournalActivity::class.java).putExtra("Data", dateToInt(Date()))
        val day = Robolectric.buildActivity(DayJournalActivity::class.java, intent).setup().get()
        val list = day.findViewById<RecyclerView>(R.id.recyclerView)
        // Six items: the day's header, two session titles and three solves.
        assertTrue(TestHosts.idleUntil { list.adapter?.itemCount == 6 })
        // Returns the index of the solve with that id among the activity's items, or -1. These
        // indexes are used as list row positions, so the items and the adapter positions must line
        // up.
        fun at(id: String) = day.getItems().indexOfFirst { it is SolveViewModel && it.currentModel().id == id }
        assertEquals(at("a1") + 1, at("a2"))
        // The row just above a session's first solve is that session's title.
        assertEquals("First", list.row(at("a1") - 1).findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Second", list.row(at("b1") - 1).findViewById<TextView>(R.id.title).text.toString())

        // A plain tap outside selection mode starts SolveDetailActivity, with the solve's id in
        // Data and its session's puzzle, 1 here, in Data1.
        list.row(at("b1")).performClick()
        val opened = shadowOf(day).nextStartedActivity
        assertEquals(SolveDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("b1", opened.getStringExtra("Data"))
        assertEquals(1, opened.getIntExtra("Data1", 0))

        val count = day.findViewById<TextView>(R.id.selectCount)
        // A long press enters selection with a1; the count text starts with the number selected.
        list.row(at("a1")).performLongClick()
        assertTrue(TestHosts.idleUntil { count.text.startsWith("1 ") })
        list.row(at("a2")).performClick()
        assertTrue(TestHosts.idleUntil { count.text.startsWith("2 ") && day.selectedItems().size == 2 })
        // Tapping a2 a second time removes it again, so the count drops back to 1.
        list.row(at("a2")).performClick()
        assertTrue(TestHosts.idleUntil { count.text.startsWith("1 ") && day.selectedItems().size == 1 })
    }
}
