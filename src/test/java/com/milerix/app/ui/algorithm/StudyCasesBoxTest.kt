package com.milerix.app.ui.algorithm

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.AlgorithmSteps
import app.TestHosts
import app.sync.store.AlgorithmCaseStatusDao
import app.zendenor.ui.CasePresenter
import com.afollestad.materialdialogs.R as DialogR
import com.lastcube.app.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
            TestHosts.cloud
        }
    }

    @Test
    fun marksACaseLearned() {
        val user = TestHosts.signIn("student@b.cd", "student")
        AlgorithmSteps.storeSet(user, "study", "Sune", "R U R' U R U2 R'")

        val intent = Intent(RuntimeEnvironment.getApplication(), CaseListActivity::class.java).putExtra("Data", "study-set")
        val activity = Robolectric.buildActivity(CaseListActivity::class.java, intent).setup().get()
        val cases = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val caseRow = { (0 until (cases.adapter?.itemCount ?: 0)).firstOrNull { activity.fragments[0].itemAt(it) is CasePresenter } }
        assertTrue(TestHosts.idleUntil { caseRow() != null })
        TestHosts.layOut(cases)
        val position = caseRow()!!
        cases.findViewHolderForAdapterPosition(position)!!.itemView.performLongClick()
        val menu = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content)
        TestHosts.layOut(menu, 800)
        menu.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertTrue(TestHosts.idleUntil { AlgorithmCaseStatusDao.get("study-c0")?.progress == 100 })
        assertTrue(TestHosts.idleUntil { activity.supportActionBar?.title?.toString() == "Sune(1 / 1)" })
    }
}
