package com.milerix.app.ui.algorithm.create

import android.content.Intent
import android.view.View
import app.AlgorithmSteps.addCase
import app.AlgorithmSteps.addGroup
import app.AlgorithmSteps.openPublishSheet
import app.TestHosts
import app.api.ApiProvider
import app.api.model.IdModel
import app.core.dispatchUpdate
import app.events.AddAlgorithmEvent
import app.sync.model.CreateSessionModel
import app.sync.store.AlgorithmDataSyncer
import app.sync.store.AlgorithmSessionDao
import com.afollestad.materialdialogs.R as DialogR
import com.milerix.app.box.AlgorithmSession
import lib.main.common.notation.AlgorithmSequence
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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

    @Test
    fun addsAGroupAndACaseAndPublishes() {
        val user = TestHosts.signIn("maker@b.cd", "maker")
        ApiProvider.apiService.createAlgorithmSession(CreateSessionModel("made-set", "F2L", true, 1, "mine")).blockingFirst()
        AlgorithmSessionDao.box.put(AlgorithmSession().apply { sid = "made-set"; name = "F2L"; puzzle = 1; userId = user; isPublic = true })

        val context = RuntimeEnvironment.getApplication()
        val editing = Robolectric.buildActivity(EditSessionActivity::class.java,
            Intent(context, EditSessionActivity::class.java).putExtra("Data", "made-set").putExtra("Data1", 1)).setup()
        val editor = editing.get()
        editor.addGroup("Basic")
        editor.addCase { dispatchUpdate(AddAlgorithmEvent(1, "", AlgorithmSequence.parse("R U R' U'"), emptyList(), emptyList(), "")) }
        editor.openPublishSheet("1.0", "first cases").apply {
            Thread.sleep(300) // the sheet ignores its button for 250 ms after it is made
            findViewById<View>(DialogR.id.md_button_positive).performClick()
        }
        assertTrue(TestHosts.idleUntil { ApiProvider.apiService.getAlgorithmSession(IdModel("made-set")).blockingFirst().versionCode == 1 })
        assertTrue(TestHosts.idleUntil { AlgorithmDataSyncer.findBySession("made-set").map { it.algorithm } == listOf("R U R' U'") })
        editing.destroy() // the editor keeps the open set in a shared repository until it closes
    }
}
