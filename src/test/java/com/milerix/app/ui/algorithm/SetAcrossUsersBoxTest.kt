package com.milerix.app.ui.algorithm

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import app.AlgorithmSteps.addCase
import app.AlgorithmSteps.addGroup
import app.AlgorithmSteps.createSet
import app.AlgorithmSteps.enterAlgorithm
import app.AlgorithmSteps.openAlgorithmTab
import app.AlgorithmSteps.openPublishSheet
import app.AlgorithmSteps.rowTitled
import app.AlgorithmSteps.started
import app.TestHosts
import app.algorithm.sync.AccountManager
import app.api.ApiProvider
import app.api.model.IdModel
import app.clickRow
import app.row
import app.sync.store.AlgorithmCaseStatusDao
import app.sync.store.AlgorithmDataSyncer
import app.sync.store.AlgorithmSessionDao
import app.zendenor.ui.CasePresenter
import com.afollestad.materialdialogs.R as DialogR
import com.lastcube.app.R
import com.milerix.app.ui.algorithm.create.EditSessionActivity
import com.milerix.app.ui.algorithm.create.PublishSessionActivity
import com.milerix.app.ui.algorithm.session.ImportSessionListActivity
import com.milerix.app.ui.algorithm.session.SessionDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The algorithm trainer across two users on one phone: user A makes a 3x3 set from the
 * algorithm tab, gives it a group and two cases whose algorithms are typed on the algorithm screen,
 * and publishes it publicly through the publish sheet's full form (the set's file goes to the file
 * cloud, then the release to the server); A signs out and B signs in, finds the set in the shared
 * list, downloads it from its detail screen, opens its cases, marks one learned and practises it.
 * Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class SetAcrossUsersBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun aSetMadeByOneUserIsStudiedByAnother() {
        // User A: the set from the tab, its group and two cases in the editor.
        val author = TestHosts.signIn("author-a@b.cd", "author")
        val (_, tab) = openAlgorithmTab()
        tab.createSet("Two looks", "made on the phone")
        assertTrue(TestHosts.idleUntil { AlgorithmSessionDao.box.all.any { it.name == "Two looks" } })
        val sid = AlgorithmSessionDao.box.all.single { it.name == "Two looks" }.sid
        val editing = Robolectric.buildActivity(EditSessionActivity::class.java, started()).setup()
        val editor = editing.get()
        editor.addGroup("Basic")
        editor.addCase { it.enterAlgorithm("R", "U") }
        editor.addCase { it.enterAlgorithm("U", "R") }

        // The publish sheet's "more" opens the full form, which makes the set public and publishes it.
        editor.openPublishSheet("1.0", "two cases").findViewById<View>(R.id.more).performClick()
        val form = Robolectric.buildActivity(PublishSessionActivity::class.java, started()).setup().get()
        form.findViewById<AppCompatCheckBox>(R.id.checkBox).isChecked = true
        shadowOf(form).clickMenuItem(R.id.save)
        assertTrue(TestHosts.idleUntil { form.isFinishing })
        val published = ApiProvider.apiService.getAlgorithmSession(IdModel(sid)).blockingFirst()
        assertEquals(listOf(author, "true", "1"), listOf(published.userId, published.isPublic.toString(), published.versionCode.toString()))
        editing.destroy() // the editor keeps the open set in a shared repository until it closes

        // User B on the same phone: signs out A, signs in, and opens the shared list from the tab.
        AccountManager.logout()
        TestHosts.signIn("learner-b@b.cd", "learner")
        assertNull(AlgorithmSessionDao.findById(sid))
        val (_, myTab) = openAlgorithmTab()
        myTab.requireView().findViewById<View>(R.id.topDownload).performClick()
        val list = Robolectric.buildActivity(ImportSessionListActivity::class.java, started()).setup().get()
        list.findViewById<TextView>(R.id.session).performClick()
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content).clickRow(1)
        rowTitled(list, "Two looks").performClick()
        val detail = Robolectric.buildActivity(SessionDetailActivity::class.java, started()).setup().get()
        val download = detail.findViewById<TextView>(R.id.download)
        assertTrue(TestHosts.idleUntil { download.visibility == View.VISIBLE })
        download.performClick()
        assertTrue(TestHosts.idleUntil { AlgorithmDataSyncer.findBySession(sid).map { it.algorithm }.sorted() == listOf("R U", "U R") })

        // Its case list: a case marked learned, then practised.
        val open = detail.findViewById<TextView>(R.id.update)
        assertTrue(TestHosts.idleUntil { open.visibility == View.VISIBLE && open.text.toString() == detail.getString(R.string.open) })
        open.performClick()
        val cases = Robolectric.buildActivity(CaseListActivity::class.java, started()).setup().get()
        val rows = cases.findViewById<RecyclerView>(R.id.recyclerView)
        val caseRows = { (0 until (rows.adapter?.itemCount ?: 0)).filter { cases.fragments[0].itemAt(it) is CasePresenter } }
        assertTrue(TestHosts.idleUntil { caseRows().size == 2 })
        rows.row(caseRows()[0]).performLongClick()
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content).clickRow(0, 800)
        assertTrue(TestHosts.idleUntil { cases.supportActionBar?.title?.toString() == "Two looks(1 / 2)" })
        val learned = AlgorithmDataSyncer.findBySession(sid).filter { AlgorithmCaseStatusDao.get(it.caseId)?.progress == 100 }
        assertEquals(listOf("R U"), learned.map { it.algorithm })

        rows.clickRow(caseRows()[0])
        val puzzle = Robolectric.buildActivity(PuzzleActivity::class.java, started()).setup().get()
        assertTrue(TestHosts.idleUntil { puzzle.findViewById<TextView>(R.id.algorithm).text.toString() == "R U" })
        assertEquals("Two looks", puzzle.supportActionBar?.title?.toString())
    }
}
