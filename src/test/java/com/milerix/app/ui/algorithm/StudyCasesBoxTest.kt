/*
 * Tests the case list, CaseListActivity, of a set stored with AlgorithmSteps.storeSet. The first
 * test marks a case learned through the row's long-press menu and checks both the stored status
 * and the title count. The second test adds a group with a lower sort value, then reads the
 * fragment's CaseListStore after the filter dialog is applied. Rows are laid out by
 * TestHosts.layOut before clicking, because a view holder exists only for a position that has been
 * laid out.
 */
package com.milerix.app.ui.algorithm

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import algorithm.ui.CaseListStore
import algorithm.ui.GroupSelection
import app.AlgorithmSteps
import app.TestHosts
import app.clickRow
import app.sync.store.AlgorithmCaseStatusDao
import app.sync.store.AlgorithmGroupDao
import app.zendenor.ui.CasePresenter
import com.afollestad.materialdialogs.R as DialogR
import com.lastcube.app.R
import com.milerix.app.box.AlgorithmGroup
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

/**
 * Study cases (J22): a stored set's case list shows its case; a long press marks the case learned,
 * which is stored and counted in the title.
 * Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class StudyCasesBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            // Runs once per class before any test; only reading TestHosts.cloud matters.
            TestHosts.cloud
        }
    }

    @Test
    fun marksACaseLearned() {
        val user = TestHosts.signIn("student@b.cd", "student")
        // The prefix "study" yields the set study-set and its single case study-c0.
        AlgorithmSteps.storeSet(user, "study", "Sune", "R U R' U R U2 R'")

        val intent = Intent(RuntimeEnvironment.getApplication(), CaseListActivity::class.java).putExtra("Data", "study-set")
        val activity = Robolectric.buildActivity(CaseListActivity::class.java, intent).setup().get()
        val cases = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Case rows sit among rows of other kinds, so this finds the first row whose item is a
        // CasePresenter.
        val caseRow = { (0 until (cases.adapter?.itemCount ?: 0)).firstOrNull { activity.fragments[0].itemAt(it) is CasePresenter } }
        assertTrue(TestHosts.idleUntil { caseRow() != null })
        // Without layout, findViewHolderForAdapterPosition would return null and the !! would
        // throw.
        TestHosts.layOut(cases)
        val position = caseRow()!!
        cases.findViewHolderForAdapterPosition(position)!!.itemView.performLongClick()
        val menu = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content)
        // Lays out the dialog's list so that item 0 has a view holder to click.
        TestHosts.layOut(menu, 800)
        // The first menu item is the one that marks the case learned.
        menu.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertTrue(TestHosts.idleUntil { AlgorithmCaseStatusDao.get("study-c0")?.progress == 100 })
        // Sune(1 / 1) means that one of the set's one case is learned.
        assertTrue(TestHosts.idleUntil { activity.supportActionBar?.title?.toString() == "Sune(1 / 1)" })
    }

    /** The filter lists the groups in their set's order; unchecking the first row leaves the other group picked. */
    @Test
    fun theFilterAppliesTheGroupsAsListed() {
        val user = TestHosts.signIn("filter@b.cd", "filter")
        // The prefix "filter" gives the set filter-set and its OLL group filter-g.
        AlgorithmSteps.storeSet(user, "filter", "Sune", "R U R' U R U2 R'")
        // Stored after the set's group "OLL" (sort 0), but listed before it.
        AlgorithmGroupDao.box.put(AlgorithmGroup(sid = "filter-f2l", sessionId = "filter-set", name = "F2L", sort = -1))

        val intent = Intent(RuntimeEnvironment.getApplication(), CaseListActivity::class.java).putExtra("Data", "filter-set")
        val activity = Robolectric.buildActivity(CaseListActivity::class.java, intent).setup().get()
        shadowOf(activity).clickMenuItem(R.id.filter)
        ShadowDialog.getLatestDialog().apply {
            // Row 0 is F2L, because its sort of -1 lists it before OLL's sort of 0. Clicking it
            // unchecks it, and the positive button applies the choice.
            findViewById<RecyclerView>(DialogR.id.md_recyclerview_content).clickRow(0)
            findViewById<View>(DialogR.id.md_button_positive).performClick()
        }
        // Only filter-g remains selected, which proves that the clicked row was F2L. Had the
        // dialog listed groups in storage order, OLL would have been unchecked and filter-f2l
        // left.
        assertEquals(GroupSelection.Items(listOf("filter-g")), (activity.fragments[0].state as CaseListStore).groupSelected)
    }
}
