/*
 * Two Robolectric tests on the first pager page of SessionActivity. The first saves two solves
 * through SolveSaveAction, counts the completions in its subscribe callback and checks that the
 * list fragment's adapter shows both. The second skips the save path and puts 350 solves straight
 * into SolveSync.box. It then switches the sort through a SolveFilterChanged update and pages with
 * LoadMore, checking order and size in the SolveListViewModel's model rather than in the views.
 */
package com.milerix.app.ui.person.sessions

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.TestHosts
import app.box.solves.AddSessionRequest
import app.box.solves.SolveSaveAction
import app.core.dispatchUpdate
import app.events.SolveFilterChanged
import app.mvi.list.LoadMore
import app.session.solvelist.SolveListFragment
import app.session.solvelist.SolveListViewModel
import app.solve.item.SolveViewModel
import app.statistics2.SolveFilter
import app.sync.store.SessionRepository
import app.sync.store.SolveSync
import com.lastcube.app.R
import com.milerix.app.box.Solve
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A session's solves (J10): the solves saved to a session, as the timer saves them, are listed on the
 * session screen's first page. Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class SessionSolvesBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun listsTheSessionsSolves() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AddSessionRequest(host, "Solves", 1, 0, false, false, "").request().subscribe()
        assertTrue(TestHosts.idleUntil { SessionRepository.findAll().any { it.title == "Solves" } })
        val session = SessionRepository.findAll().first { it.title == "Solves" }.sid
        // Counts completed saves; both requests are subscribed back to back, and the wait below
        // lets both finish.
        var saved = 0
        for (time in listOf(9_870L, 11_020L)) {
            SolveSaveAction(null, session, time, "R U R' U'", 0, 0, "", "", emptyList()).request().subscribe { saved++ }
        }
        assertTrue(TestHosts.idleUntil { saved == 2 })

        // The session activity takes the session's sid under Data.
        val intent = Intent(RuntimeEnvironment.getApplication(), SessionActivity::class.java).putExtra("Data", session)
        val activity = Robolectric.buildActivity(SessionActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        // Page 0 of the pager is the solve list; its fragment's view must already exist after
        // setup.
        val list = (pager.adapter as SessionActivity.SessionPagerAdapter).fragments[0].requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { list.adapter?.itemCount == 2 })
    }

    @Test
    fun sortedByTimeThePagesGoOnPastATie() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AddSessionRequest(host, "Ties", 1, 0, false, false, "").request().subscribe()
        assertTrue(TestHosts.idleUntil { SessionRepository.findAll().any { it.title == "Ties" } })
        val session = SessionRepository.findAll().first { it.title == "Ties" }.sid
        // 350 solves over 8 times: the 300th and 301st fastest share a time, as do the 300th and 301st slowest.
        SolveSync.box.put((0 until 350).map { Solve(sid = "tie$it", sessionId = session, time = 10_000L + it % 8 * 10) })

        val intent = Intent(RuntimeEnvironment.getApplication(), SessionActivity::class.java).putExtra("Data", session)
        val activity = Robolectric.buildActivity(SessionActivity::class.java, intent).setup().get()
        val pages = activity.findViewById<ViewPager>(R.id.viewPager).adapter as SessionActivity.SessionPagerAdapter
        // Order is read from the view model's model, which holds every loaded item and not only
        // those bound to views.
        val solves = (pages.fragments[0] as SolveListFragment).recyclerViewModel as SolveListViewModel
        // Returns the seconds of each solve item in display order, with non-solve items dropped.
        fun shown() = solves.currentModel().items.filterIsInstance<SolveViewModel>().map { it.currentModel().seconds }
        // Sort 3 lists the fastest first, sort 4 the slowest; a page holds 300.
        for ((sort, order) in listOf(3 to 1L, 4 to -1L)) {
            // Publishing the filter change reloads the list with the given sort code.
            dispatchUpdate(SolveFilterChanged(SolveFilter(sort, null, "", false)))
            // Multiplying by order (1 or -1) lets one sortedBy check ascending order for sort 3
            // and descending order for sort 4; the first page must hold exactly 300.
            assertTrue("sort $sort", TestHosts.idleUntil { shown().size == 300 && shown() == shown().sortedBy { it * order } })
            // LoadMore asks for the next page, and the remaining 50 must be appended to make 350.
            solves.action.accept(LoadMore)
            assertTrue("sort $sort", TestHosts.idleUntil { shown().size == 350 })
        }
    }
}
