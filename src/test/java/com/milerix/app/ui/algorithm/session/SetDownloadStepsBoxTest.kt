/*
 * Checks the two steps SessionUpgradeAction runs after a set's file is downloaded. Each test first
 * registers an author, who creates and publishes release 1.0 through the publish helper; the
 * helper puts the file into the test cloud under the name the release points at. Then another user
 * signs in and seeds the local store with data the download must act on. In the first test, a
 * stored algorithm names a tag the store lacks, so the tag is fetched. In the second, a timer
 * session points at the id returned by getToken and is moved to the set id. The request's Boolean
 * result is true when a download happened.
 */
package com.milerix.app.ui.algorithm.session

import app.TestHosts
import app.algorithm.request.SessionUpgradeAction
import app.api.ApiProvider
import app.core.model.SessionInput
import app.sync.model.AddReleaseModel
import app.sync.model.AddTagAlgorithmModel
import app.sync.model.CreateSessionModel
import app.sync.model.PublishSessionModel
import app.sync.model.UpdateSessionModel
import app.sync.store.AlgorithmDataSyncer
import app.sync.store.AlgorithmTagDao
import app.sync.store.SessionRepository
import app.session.algorithm.F2lAlgorithm
import com.milerix.app.box.Session
import com.google.gson.Gson
import com.milerix.app.box.AlgorithmData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The steps after a shared set's file is stored (J21): the tags that the set's stored algorithms
 * name and the store lacks are fetched (AlgorithmDataLoader), and timer sessions that name a
 * built-in training set by its old id move onto the set (EigenvalueSessionMapper).
 * Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class SetDownloadStepsBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    /** Publishes release 1.0 of the set [sid] with [file] as its file. */
    private fun publish(sid: String, file: SessionInput) {
        // The file name "$sid.json" is reused in UpdateSessionModel below, so the release points
        // at the bytes stored here.
        TestHosts.cloud.put("$sid.json", Gson().toJson(file).toByteArray())
        // Publishes version string "1.0" with release id "$sid-r1"; every list argument is empty.
        ApiProvider.apiService.publishSession(PublishSessionModel(UpdateSessionModel(sid, file.name, 1, "1.0", "", "$sid.json",
            emptyList(), emptyList()), AddReleaseModel("$sid-r1", "1.0", ""), emptyList(), emptyList(), emptyList(), emptyList(),
            emptyList(), emptyList())).blockingFirst()
    }

    @Test
    fun aDownloadFetchesTheMissingTagsOfItsAlgorithms() {
        TestHosts.register("tagger@b.cd", "tagger")
        ApiProvider.apiService.createAlgorithmSession(CreateSessionModel("tag-set", "Sunes", true, 1, "OLL")).blockingFirst()
        // The tag exists only on the server; the downloading user's store does not hold it.
        ApiProvider.apiService.addTag(AddTagAlgorithmModel("tag-sune", 1, "Sune", "R U R' U R U2 R'", "", false)).blockingFirst()
        val file = SessionInput().apply {
            sid = "tag-set"; name = "Sunes"; version = "1.0"
            groups = listOf(SessionInput.GroupInput().apply {
                id = "tag-group"
                cases = listOf(SessionInput.CaseInput().apply {
                    id = "tag-case"
                    data = listOf(SessionInput.DataInput().apply { id = "tag-data"; key = "R U R' U R U2 R'" })
                })
            })
        }
        publish("tag-set", file)

        // A second user signs in, so the download starts from a store without the author's tag.
        TestHosts.signIn("tagfan@b.cd", "tagfan")
        // The stored algorithm names "tag-sune", which is what makes the download fetch that tag.
        AlgorithmDataSyncer.box.put(AlgorithmData(sid = "tag-data", sessionId = "tag-set", tags = listOf("tag-sune")))
        var fetched: Boolean? = null
        // Errors are printed, not rethrown; a failed request shows up as the wait below timing
        // out.
        SessionUpgradeAction(RuntimeEnvironment.getApplication(), "tag-set").request().subscribe({ fetched = it }, { it.printStackTrace() })
        // Waits for both the result and the stored tag, because the tag may be written after the
        // result arrives.
        assertTrue(TestHosts.idleUntil { fetched == true && AlgorithmTagDao.findById("tag-sune") != null })
        assertEquals("Sune", AlgorithmTagDao.findById("tag-sune")!!.name)
    }

    @Test
    fun aDownloadedTrainingSetTakesOverTheTimerSessionsOfItsOldId() {
        TestHosts.register("trainer@b.cd", "trainer")
        // getPrefix is used as the set's id, and the timer session below points at getToken
        // instead.
        val setId = F2lAlgorithm.getPrefix()
        ApiProvider.apiService.createAlgorithmSession(CreateSessionModel(setId, "F2L", true, 1, "F2L")).blockingFirst()
        // The file has no groups, so this test depends only on the session remapping.
        publish(setId, SessionInput().apply { sid = setId; name = "F2L"; version = "1.0" })

        TestHosts.signIn("trainee@b.cd", "trainee")
        // The timer session refers to the set by the id from getToken.
        SessionRepository.box.put(Session(sid = "f2l-timer", title = "F2L", algorithmSessionId = F2lAlgorithm.getToken()))
        var fetched: Boolean? = null
        SessionUpgradeAction(RuntimeEnvironment.getApplication(), setId).request().subscribe({ fetched = it }, { it.printStackTrace() })
        assertTrue(TestHosts.idleUntil { fetched == true })
        // After the upgrade, the session's set id equals the getPrefix value.
        assertEquals(setId, SessionRepository.get("f2l-timer")!!.algorithmSessionId)
    }
}
