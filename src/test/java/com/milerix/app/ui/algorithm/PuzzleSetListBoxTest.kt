/*
 * Tests the per-puzzle set list, AlgorithmListActivity. The first test reaches it from the
 * algorithm tab's fragment, hosted in a bare AppCompatActivity. The second test starts it from an
 * intent whose "Data" extra is a puzzle number. Sets are put straight into the ObjectBox store
 * before the screens open. The second test then changes the list only through dispatchUpdate
 * events, which is the path the screen follows for sets deleted or added elsewhere.
 */
package com.milerix.app.ui.algorithm

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import algorithm.ui.AlgorithmListFragment
import app.TestHosts
import app.box.entity.StoreManager
import app.clickRow
import app.core.dispatchUpdate
import app.events.AlgorithmSessionAdded
import app.events.AlgorithmSessionDeleted
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.lastcube.app.R
import com.milerix.app.box.AlgorithmSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * One puzzle's sets (J20): in the algorithm tab a puzzle's title row opens that puzzle's own set
 * list, which shows only its sets under the puzzle's name; a set row opens the set's cases.
 * Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class PuzzleSetListBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            // Runs once per class. Only reading TestHosts.cloud matters here; its value is not
            // used.
            TestHosts.cloud
        }
    }

    @Test
    fun aPuzzleTitleOpensThatPuzzlesSets() {
        TestHosts.signIn("puzzlesets@b.cd", "puzzlesets")
        // Two sets of different puzzles, 0 and 1, so the list opened for one puzzle must leave the
        // other set out.
        StoreManager.open(AlgorithmSession::class.java).put(listOf(
            AlgorithmSession(sid = "ps-ortega", name = "Ortega", puzzle = 0),
            AlgorithmSession(sid = "ps-roux", name = "Roux", puzzle = 1)))
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the activity before setup, so its views are created under a
        // MaterialComponents theme.
        val activity = controller.get().apply { setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
        controller.setup()
        val tab = AlgorithmListFragment()
        // commitNow adds the fragment synchronously, so requireView on the next line already has a
        // view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val tabList = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // There are four rows for two sets. Row 2 is the title row whose list turns out to hold
        // only Roux, so it belongs to puzzle 1.
        assertTrue(TestHosts.idleUntil { tabList.adapter?.itemCount == 4 })

        tabList.clickRow(2)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(AlgorithmListActivity::class.java.name, opened?.component?.className)
        val sets = Robolectric.buildActivity(AlgorithmListActivity::class.java, opened).setup().get()
        // The title is the puzzle's name, 3x3x3, not the name of any set.
        assertEquals("3x3x3", sets.supportActionBar?.title)
        val rows = sets.findViewById<RecyclerView>(R.id.recyclerView)
        // Only Roux, the single puzzle-1 set, is listed.
        assertTrue(TestHosts.idleUntil { rows.adapter?.itemCount == 1 })

        rows.clickRow(0)
        val cases = shadowOf(sets).nextStartedActivity
        assertEquals(CaseListActivity::class.java.name, cases?.component?.className)
        // A set row passes its sid to CaseListActivity under "Data" as a String. This screen's own
        // "Data" extra is an Int puzzle number instead.
        assertEquals("ps-roux", cases.getStringExtra("Data"))
    }

    /** A deleted set leaves the list at once; a set added for the puzzle shows after the reload. */
    @Test
    fun theListFollowsDeletedAndAddedSets() {
        TestHosts.signIn("puzzlesets2@b.cd", "puzzlesets2")
        val box = StoreManager.open(AlgorithmSession::class.java)
        box.put(AlgorithmSession(sid = "ps-clock", name = "Clock 7", puzzle = 10))
        val intent = Intent(RuntimeEnvironment.getApplication(), AlgorithmListActivity::class.java).putExtra("Data", 10)
        val sets = Robolectric.buildActivity(AlgorithmListActivity::class.java, intent).setup().get()
        // The title Clock comes from puzzle 10, not from the set's own name, Clock 7.
        assertEquals("Clock", sets.supportActionBar?.title)
        val rows = sets.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { rows.adapter?.itemCount == 1 })

        // Only the event is sent here; the ps-clock row is never removed from the box.
        dispatchUpdate(AlgorithmSessionDeleted("ps-clock"))
        assertTrue(TestHosts.idleUntil { rows.adapter?.itemCount == 0 })
        box.put(AlgorithmSession(sid = "ps-pinless", name = "Pinless", puzzle = 10))
        dispatchUpdate(AlgorithmSessionAdded("ps-pinless"))
        // The count is 2 because the reload reads the box, which still holds ps-clock next to the
        // new ps-pinless.
        assertTrue(TestHosts.idleUntil { rows.adapter?.itemCount == 2 })
    }
}
