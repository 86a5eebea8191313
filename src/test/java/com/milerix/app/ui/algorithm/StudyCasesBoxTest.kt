package com.milerix.app.ui.algorithm

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.algorithm.sync.AlgorithmService
import app.core.model.SessionInput
import app.sync.store.AlgorithmCaseStatusDao
import app.zendenor.ui.CasePresenter
import com.afollestad.materialdialogs.R as DialogR
import com.lastcube.app.R
import org.junit.Assert.assertEquals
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
        AlgorithmService.store(SessionInput().apply {
            sid = "study-set"; name = "Sune"; puzzle = 1; count = 1; versionCode = 1
            groups = listOf(SessionInput.GroupInput().apply {
                id = "study-g"; name = "OLL"
                cases = listOf(SessionInput.CaseInput().apply {
                    id = "study-c"
                    data = listOf(SessionInput.DataInput().apply { id = "study-d"; key = "R U R' U R U2 R'" })
                })
            })
        }, true, user, 1L, 1L)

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

        assertTrue(TestHosts.idleUntil { AlgorithmCaseStatusDao.get("study-c")?.progress == 100 })
        assertTrue(TestHosts.idleUntil { activity.supportActionBar?.title?.toString() == "Sune(1 / 1)" })
    }
}
