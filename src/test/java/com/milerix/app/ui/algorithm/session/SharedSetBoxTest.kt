/*
 * Walks a shared set from another user's publish through to a local download. The helper registers
 * the author, creates a public 2x2 set, and stores a one-case file in the test cloud under the
 * name the release points at. It then publishes release 1.0. A second user signs in and opens the
 * shared-set list. Tapping the set's row starts the detail activity, which is built from that
 * intent. The download button must appear and, when clicked, store both the set record and its one
 * algorithm.
 */
package com.milerix.app.ui.algorithm.session

import android.view.View
import android.widget.TextView
import app.AlgorithmSteps.rowTitled
import app.AlgorithmSteps.started
import app.TestHosts
import app.api.ApiProvider
import com.google.gson.Gson
import app.core.model.SessionInput
import app.sync.model.AddReleaseModel
import app.sync.model.CreateSessionModel
import app.sync.model.PublishSessionModel
import app.sync.model.UpdateSessionModel
import app.sync.store.AlgorithmDataSyncer
import app.sync.store.AlgorithmSessionDao
import com.lastcube.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Shared sets (J21): another user's published 2x2 set shows in the shared-set list; its row opens the
 * set's detail, whose download button stores the set with its algorithm.
 * Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class SharedSetBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    /** Publishes a one-case 2x2 set as [email], its file put into the cloud as the app's publish does. */
    private fun publishAs(email: String, id: String) {
        // The display name is the part of the email before '@'.
        TestHosts.register(email, email.substringBefore('@'))
        val api = ApiProvider.apiService
        api.createAlgorithmSession(CreateSessionModel(id, "Ortega", true, 0, "2x2 OLL")).blockingFirst()
        val file = SessionInput().apply {
            // The file carries version "1.0" and version code 1, matching the release published
            // below.
            sid = id; name = "Ortega"; puzzle = 0; version = "1.0"; versionCode = 1
            groups = listOf(SessionInput.GroupInput().apply {
                this.id = "$id-g"; name = "OLL"
                cases = listOf(SessionInput.CaseInput().apply {
                    this.id = "$id-c"
                    // The algorithm is stored both as key and as text. The final check reads it
                    // back as "R U R' U'".
                    data = listOf(SessionInput.DataInput().apply { this.id = "$id-d"; key = "R U R' U'"; text = "R U R' U'" })
                })
            })
        }
        // The file goes into the test cloud under the same name that UpdateSessionModel passes as
        // the release's file.
        TestHosts.cloud.put("$id.json", Gson().toJson(file).toByteArray())
        api.publishSession(PublishSessionModel(UpdateSessionModel(id, "Ortega", 1, "1.0", "first", "$id.json", emptyList(), emptyList()),
            AddReleaseModel("$id-r", "1.0", "first"), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList())).blockingFirst()
    }

    @Test
    fun browsesOpensAndDownloadsASharedSet() {
        // The author publishes first; the learner then signs in, so the set in the list belongs to
        // someone else.
        publishAs("author@b.cd", "shared-ortega")
        TestHosts.signIn("learner@b.cd", "learner")

        val list = Robolectric.buildActivity(ImportSessionListActivity::class.java).setup().get()
        // rowTitled finds the list row showing "Ortega", and the click starts the detail.
        rowTitled(list, "Ortega").performClick()
        // started returns the intent the click launched; its extras are what the detail is built
        // from.
        val opened = started()
        assertEquals(SessionDetailActivity::class.java.name, opened.component?.className)

        val detail = Robolectric.buildActivity(SessionDetailActivity::class.java, opened).setup().get()
        val download = detail.findViewById<TextView>(R.id.download)
        // The button is shown only after the detail has loaded, so the test waits instead of
        // clicking at once.
        assertTrue(TestHosts.idleUntil { download.visibility == View.VISIBLE })
        download.performClick()
        // The set record and its algorithm data are waited on separately, because one may be
        // written before the other.
        assertTrue(TestHosts.idleUntil { AlgorithmSessionDao.findById("shared-ortega") != null })
        assertTrue(TestHosts.idleUntil { AlgorithmDataSyncer.findBySession("shared-ortega").map { it.algorithm } == listOf("R U R' U'") })
    }
}
