/*
 * Drives the practice screen, PuzzleActivity, through a stored set's cases. The first test reaches
 * the screen the way a user does, from a case row of CaseListActivity, and builds the activity
 * from the intent that tap starts. The second test opens the screen directly with
 * AlgorithmSteps.openPractice. In both tests the set is stored for a freshly signed-in user before
 * any screen opens, and every check polls with TestHosts.idleUntil because the views fill in only
 * after the looper runs.
 */
package com.milerix.app.ui.algorithm

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import app.AlgorithmSteps
import app.TestHosts
import app.algorithm.sync.AlgorithmService
import app.clickRow
import app.core.model.SessionInput
import app.events.Setting
import app.sync.store.AlgorithmCaseStatusDao
import app.zendenor.ui.CasePresenter
import com.lastcube.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Practise a case in 3-D (J22): a tapped case row of a stored set's case list opens the case in the
 * practice screen; next and previous go through the set's cases, and the learn row
 * marks the shown case learned. Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class PracticeCaseBoxTest {
    companion object {
        /**
         * Runs once per class before any test. The value of TestHosts.cloud is thrown away, so
         * only the act of reading it matters.
         */
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun stepsThroughCasesAndMarksOneLearned() {
        val user = TestHosts.signIn("practice@b.cd", "practice")
        // The prefix "practice" gives the ids that are checked below: the set practice-set and the
        // second case practice-c1. The screen shows the second algorithm string as ( R U R' ) U'.
        AlgorithmSteps.storeSet(user, "practice", "Sune", "R U R' U R U2 R'", "{plus} R U R' {minus:1} U'")
        val list = Intent(RuntimeEnvironment.getApplication(), CaseListActivity::class.java).putExtra("Data", "practice-set")
        val cases = Robolectric.buildActivity(CaseListActivity::class.java, list).setup().get()
        val rows = cases.findViewById<RecyclerView>(R.id.recyclerView)
        // The list also holds rows that are not cases, so this finds the first row whose item is a
        // CasePresenter. It stays null until the list has loaded, and the next line waits for
        // that.
        val firstCase = { (0 until (rows.adapter?.itemCount ?: 0)).firstOrNull { cases.fragments[0].itemAt(it) is CasePresenter } }
        assertTrue(TestHosts.idleUntil { firstCase() != null })
        rows.clickRow(firstCase()!!)
        // The started intent is read back and used to build PuzzleActivity by hand, because
        // Robolectric does not launch it.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PuzzleActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(PuzzleActivity::class.java, intent).setup().get()

        val algorithm = activity.findViewById<TextView>(R.id.algorithm)
        assertTrue(TestHosts.idleUntil { algorithm.text.toString() == "R U R' U R U2 R'" })
        assertEquals("Sune", activity.supportActionBar?.title?.toString())

        activity.findViewById<View>(R.id.next).performClick()
        // Next moves to the second case, whose remark is "case 1".
        assertTrue(TestHosts.idleUntil { algorithm.text.toString() == "( R U R' ) U'" })
        assertEquals("case 1", activity.findViewById<TextView>(R.id.remark).text.toString())

        // Tapping the learn row stores progress 100 for the shown case, practice-c1, and then
        // checks the screen's box.
        activity.findViewById<View>(R.id.learnLayout).performClick()
        assertTrue(TestHosts.idleUntil { AlgorithmCaseStatusDao.get("practice-c1")?.progress == 100 })
        assertTrue(TestHosts.idleUntil { activity.findViewById<AppCompatCheckBox>(R.id.checkBox).isChecked })

        // Previous returns to the first case, so stepping works in both directions.
        activity.findViewById<View>(R.id.previous).performClick()
        assertTrue(TestHosts.idleUntil { algorithm.text.toString() == "R U R' U R U2 R'" })
    }

    /** Step by step, a downloaded set's case that has no algorithm shows an empty one; play leaves the screen working. */
    @Test
    fun aCaseWithoutAlgorithmPlaysStepByStep() {
        val user = TestHosts.signIn("bare@b.cd", "bare")
        // The setting is switched on before the screen opens, so the screen starts in step-by-step
        // mode.
        Setting.AlgorithmStepByStep.value = true
        AlgorithmService.store(SessionInput().apply {
            // count = 2 matches the two cases stored below. The second case, bare-c1, gets no data
            // list and so has no algorithm.
            sid = "bare-set"; name = "Bare"; puzzle = 1; count = 2; versionCode = 1
            groups = listOf(SessionInput.GroupInput().apply {
                id = "bare-g"; name = "OLL"
                cases = listOf(SessionInput.CaseInput().apply {
                    id = "bare-c0"; serialization = "1:"
                    data = listOf(SessionInput.DataInput().apply { id = "bare-d0"; key = "R U"; serialization = "R U" })
                }, SessionInput.CaseInput().apply { id = "bare-c1"; remark = "no algorithm"; serialization = "1:" })
            })
        }, true, user, 1L, 1L)
        val activity = AlgorithmSteps.openPractice("bare-set", "bare-c0")
        val algorithm = activity.findViewById<TextView>(R.id.algorithm)
        assertTrue(TestHosts.idleUntil { algorithm.text.toString() == "R U" })

        activity.findViewById<View>(R.id.next).performClick()
        assertTrue(TestHosts.idleUntil { activity.findViewById<TextView>(R.id.remark).text.toString() == "no algorithm" })
        // A case without an algorithm shows empty text rather than keeping the previous case's
        // moves.
        assertEquals("", algorithm.text.toString())
        // Pressing play on the empty case and then previous shows that the screen still responds:
        // it steps back and shows R U again.
        activity.findViewById<View>(R.id.play).performClick()
        activity.findViewById<View>(R.id.previous).performClick()
        assertTrue(TestHosts.idleUntil { algorithm.text.toString() == "R U" })
    }
}
