/*
 * Seeds a new session with three solves, opens MainActivity on its solves page, and checks
 * multi-select on the list. A selection is a long press on row 0 followed by a tap on row 1. The
 * bar in the home fragment must then show the count, and back must clear both the selection and
 * select mode. A confirmed delete from the bar must leave one solve, both in the store and in the
 * adapter.
 */
package app.solve.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.TestHosts
import app.box.solves.AddSessionRequest
import app.box.solves.SolveSaveAction
import app.events.Setting
import app.row
import app.sync.store.SessionRepository
import app.sync.store.SolveSync
import com.afollestad.materialdialogs.R as DialogR
import com.lastcube.app.R
import com.milerix.app.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The timer tab's solves page selects: a long press and a tap select two solves, the selection bar
 * shows "2 Solves", back leaves the selection, and the bar's delete, confirmed, removes the
 * selected solves. Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class SolveSelectionBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun theSolvesPageSelectsAndDeletes() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AddSessionRequest(host, "Picked", 1, 0, false, false, "").request().subscribe()
        assertTrue(TestHosts.idleUntil { SessionRepository.findAll().any { it.title == "Picked" } })
        val session = SessionRepository.findAll().first { it.title == "Picked" }.sid
        var saved = 0
        // Each save is awaited before the next one starts, so the three solves are stored one
        // after another in list order.
        for ((index, time) in listOf(8_210L, 11_110L, 9_500L).withIndex()) {
            SolveSaveAction(null, session, time, "R U R' U'", 0, 0, "", "", emptyList()).request().subscribe { saved++ }
            assertTrue(TestHosts.idleUntil { saved == index + 1 })
        }
        Setting.SelectedSessionId.setValue(session)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tab = main.homeFragment
        // Moves the pager to page 1, the page whose fragment's list is read below.
        tab.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        val page = tab.solvesFragment!!
        assertTrue(TestHosts.idleUntil { page.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 3 })
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val bar = tab.requireView().findViewById<View>(R.id.deleteLayout)
        // The long press comes first because it turns on select mode, and only in select mode is
        // the tap expected to add row 1 to the selection.
        fun select() {
            list.row(0).performLongClick()
            assertTrue(TestHosts.idleUntil { page.isSelectModel })
            list.row(1).performClick()
            assertTrue(TestHosts.idleUntil { page.selectedSolveIds.size == 2 && bar.visibility == View.VISIBLE })
        }

        select()
        val count = bar.findViewById<TextView>(R.id.selectCount)
        // The count text is the number, a space, then the solves string, for example "2 " followed
        // by R.string.solves.
        assertTrue(TestHosts.idleUntil { count.text.toString() == "2 " + main.getString(R.string.solves) })
        main.onBackPressed()
        assertTrue(TestHosts.idleUntil { bar.visibility == View.GONE && page.selectedSolveIds.isEmpty() && !page.isSelectModel })

        // Back cleared the selection, so both rows are picked again before deleting.
        select()
        bar.findViewById<View>(R.id.delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(DialogR.id.md_button_positive).performClick()
        // Three solves less the two selected leaves one, in the store and in the adapter, with the
        // bar hidden again.
        assertTrue(TestHosts.idleUntil { SolveSync.getSolvesForSession(session).size == 1 && list.adapter?.itemCount == 1 && bar.visibility == View.GONE })
    }
}
