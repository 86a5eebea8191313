/*
 * Robolectric test that saves three solves through SolveSaveAction, opens SessionActivity on them
 * and reads the solve list fragment's ItemList state to check the order after each step. The local
 * pickSort helper goes through the real UI: the filter menu item records a start of
 * SolveFilterActivity, which is built from that intent; its first row opens a sort dialog, and its
 * save item applies the choice. Between two sorts, the test selects two solves with a long press
 * and a tap and deletes them through the delete bar and its confirm dialog. Last, it checks that a
 * newly saved solve is placed last under the oldest-first sort.
 */
package com.milerix.app.ui.person.sessions

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.TestHosts
import app.row
import app.box.solves.AddSessionRequest
import app.box.solves.SolveSaveAction
import app.mvi.list.ItemList
import app.session.solvelist.SolveListFragment
import app.session.solvelist.SolveListViewModel
import app.solve.item.ItemSolveModel
import app.sync.store.SessionRepository
import app.sync.store.SolveSync
import com.afollestad.materialdialogs.R as DialogR
import com.lastcube.app.R
import com.milerix.app.ui.base.solve.SolveFilterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * A session's solves, sorted and deleted (J10): the session screen's filter menu opens the filter
 * screen, whose "slowest first" sort, saved, reorders the list; a long press starts the selection,
 * a tap adds a solve, and the selection bar counts two and deletes both. Opens the ObjectBox store
 * (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class SessionSortDeleteBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun sortsAndDeletesSolves() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AddSessionRequest(host, "Sorted", 1, 0, false, false, "").request().subscribe()
        assertTrue(TestHosts.idleUntil { SessionRepository.findAll().any { it.title == "Sorted" } })
        val session = SessionRepository.findAll().first { it.title == "Sorted" }.sid
        var saved = 0
        // Saving in the order 11 020, 9 870, 12 500 means neither the save order nor ascending
        // time matches slowest first.
        for ((index, time) in listOf(11_020L, 9_870L, 12_500L).withIndex()) {
            SolveSaveAction(null, session, time, "R U R' U'", 0, 0, "", "", emptyList()).request().subscribe { saved++ }
            // Waiting for each save before starting the next keeps the solves in a fixed save
            // order.
            assertTrue(TestHosts.idleUntil { saved == index + 1 })
        }

        val intent = Intent(RuntimeEnvironment.getApplication(), SessionActivity::class.java).putExtra("Data", session)
        val activity = Robolectric.buildActivity(SessionActivity::class.java, intent).setup().get()
        val page = (activity.findViewById<ViewPager>(R.id.viewPager).adapter as SessionActivity.SessionPagerAdapter).fragments[0] as SolveListFragment
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Returns the seconds of each item in the view model's ItemList state, in display order;
        // the casts throw if the state or an item has another type.
        fun times() = ((page.recyclerViewModel as SolveListViewModel).currentState() as ItemList).items
            .map { (it.currentModel() as ItemSolveModel).seconds }
        assertTrue(TestHosts.idleUntil { list.adapter?.itemCount == 3 })

        /** Picks the sort in row [sort] of the filter screen's sort dialog and saves. */
        fun pickSort(sort: Int) {
            shadowOf(activity).clickMenuItem(R.id.filter)
            // Clicking the menu item only records the start; the filter activity is built from
            // that recorded intent.
            val filter = Robolectric.buildActivity(SolveFilterActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
            val rows = filter.findViewById<RecyclerView>(R.id.recyclerView)
            // The filter screen shows two rows, and row 0 opens the sort dialog.
            assertTrue(TestHosts.idleUntil { rows.adapter?.itemCount == 2 })
            rows.row(0).performClick()
            // The dialog's row index is the sort: 3 gives slowest first here, and 1 gives oldest
            // first.
            ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content).row(sort, 800).performClick()
            shadowOf(filter).clickMenuItem(R.id.save)
        }
        pickSort(3)
        // Slowest first gives 12 500, then 11 020, then 9 870.
        assertTrue(TestHosts.idleUntil { times() == listOf(12_500L, 11_020L, 9_870L) })

        // Long-pressing row 0 (12 500) starts selection with that solve, and tapping row 2 (9 870)
        // adds it.
        list.row(0).performLongClick()
        assertTrue(TestHosts.idleUntil { page.isSelectModel })
        list.row(2).performClick()
        assertTrue(TestHosts.idleUntil { page.selectedSolveIds.size == 2 })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.deleteLayout).visibility)
        // Runs pending main-looper work so that the count text is updated before it is read.
        ShadowLooper.idleMainLooper()
        assertEquals("2 " + activity.getString(R.string.solves), activity.findViewById<TextView>(R.id.selectCount).text.toString())
        activity.findViewById<View>(R.id.deleteLayout).findViewById<View>(R.id.delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(DialogR.id.md_button_positive).performClick()
        // Only 11 020 must remain, both in the list and in the store, and selection mode must have
        // ended.
        assertTrue(TestHosts.idleUntil { times() == listOf(11_020L) && SolveSync.getSolvesForSession(session).size == 1 && !page.isSelectModel })

        // Sorted "oldest first" (the list reloaded), a new solve shows last.
        fun rows() = ((page.recyclerViewModel as SolveListViewModel).currentState() as ItemList).items
        // Keeps the single remaining item so the reload can be detected by identity.
        val shown = rows().single()
        pickSort(1)
        // Identity is checked rather than equality, because the reloaded item holds the same
        // solve.
        assertTrue(TestHosts.idleUntil { rows().size == 1 && rows()[0] !== shown })
        SolveSaveAction(null, session, 8_000L, "R U R' U'", 0, 0, "", "", emptyList()).request().subscribe()
        // Under oldest first, the new 8 000 solve comes after 11 020 even though it is faster.
        assertTrue(TestHosts.idleUntil { times() == listOf(11_020L, 8_000L) })
    }
}
