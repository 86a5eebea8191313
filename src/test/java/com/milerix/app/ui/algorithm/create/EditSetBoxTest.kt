package com.milerix.app.ui.algorithm.create

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.algorithm.group.item.AlgorithmCaseItem
import app.algorithm.group.item.AlgorithmDataModel
import app.algorithm.group.item.EmptyGroupKey
import app.algorithm.group.item.GroupKey
import app.api.ApiProvider
import app.api.model.IdModel
import app.core.dispatchUpdate
import app.events.AddAlgorithmEvent
import app.sync.model.CreateSessionModel
import app.sync.store.AlgorithmDataSyncer
import app.sync.store.AlgorithmSessionDao
import com.afollestad.materialdialogs.R as DialogR
import com.afollestad.materialdialogs.input.R as InputR
import com.lastcube.app.R
import com.milerix.app.box.AlgorithmSession
import com.milerix.base.ui.items
import lib.main.common.notation.AlgorithmSequence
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
 * Create and edit a set (J24): in the set's editor a group is added, then a case with an algorithm
 * (as the algorithm screen hands it back), and the save menu publishes a release to the server.
 * Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class EditSetBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    /** Clicks the first row of [activity]'s list whose model passes [match]. */
    private fun clickRow(activity: EditSessionActivity, match: (Any) -> Boolean): Boolean {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        TestHosts.layOut(list)
        val position = activity.items.indexOfFirst { match(it.currentModel()) }
        val row = list.findViewHolderForAdapterPosition(position) ?: return false
        row.itemView.performClick()
        return true
    }

    @Test
    fun addsAGroupAndACaseAndPublishes() {
        val user = TestHosts.signIn("maker@b.cd", "maker")
        ApiProvider.apiService.createAlgorithmSession(CreateSessionModel("made-set", "F2L", true, 1, "mine")).blockingFirst()
        AlgorithmSessionDao.box.put(AlgorithmSession().apply { sid = "made-set"; name = "F2L"; puzzle = 1; userId = user; isPublic = true })

        val context = RuntimeEnvironment.getApplication()
        val editing = Robolectric.buildActivity(EditSessionActivity::class.java,
            Intent(context, EditSessionActivity::class.java).putExtra("Data", "made-set").putExtra("Data1", 1)).setup()
        val editor = editing.get()
        assertTrue(TestHosts.idleUntil { clickRow(editor) { it is EmptyGroupKey } })
        ShadowDialog.getLatestDialog().apply {
            findViewById<EditText>(InputR.id.md_input_message).setText("Basic")
            findViewById<View>(DialogR.id.md_button_positive).performClick()
        }
        assertTrue(TestHosts.idleUntil { clickRow(editor) { it is GroupKey } })

        val caseIntent = shadowOf(editor).nextStartedActivity
        assertEquals(CreateCaseActivity::class.java.name, caseIntent.component?.className)
        val case = Robolectric.buildActivity(CreateCaseActivity::class.java, caseIntent).setup().get()
        dispatchUpdate(AddAlgorithmEvent(1, "", AlgorithmSequence.parse("R U R' U'"), emptyList(), emptyList(), ""))
        assertTrue(TestHosts.idleUntil { case.items.any { it is AlgorithmDataModel } })
        shadowOf(case).clickMenuItem(R.id.save)
        assertTrue(TestHosts.idleUntil { case.isFinishing })

        assertTrue(TestHosts.idleUntil { editor.items.any { it.currentModel() is AlgorithmCaseItem } })
        shadowOf(editor).clickMenuItem(R.id.save)
        ShadowDialog.getLatestDialog().apply {
            findViewById<EditText>(R.id.title).setText("1.0")
            findViewById<EditText>(R.id.description).setText("first cases")
            Thread.sleep(300) // the sheet ignores its button for 250 ms after it is made
            findViewById<View>(DialogR.id.md_button_positive).performClick()
        }
        assertTrue(TestHosts.idleUntil { ApiProvider.apiService.getAlgorithmSession(IdModel("made-set")).blockingFirst().versionCode == 1 })
        assertTrue(TestHosts.idleUntil { AlgorithmDataSyncer.findBySession("made-set").map { it.algorithm } == listOf("R U R' U'") })
        editing.destroy() // the editor keeps the open set in a shared repository until it closes
    }
}
