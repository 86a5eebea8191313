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
 * Downloading a shared set (J21) also fetches the tags that the set's stored algorithms name and the
 * store lacks (AlgorithmDataLoader), so the algorithms can show them.
 * Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class SetTagFetchBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun aDownloadFetchesTheMissingTagsOfItsAlgorithms() {
        TestHosts.register("tagger@b.cd", "tagger")
        ApiProvider.apiService.createAlgorithmSession(CreateSessionModel("tag-set", "Sunes", true, 1, "OLL")).blockingFirst()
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
        TestHosts.cloud.put("tag-set.json", Gson().toJson(file).toByteArray())
        ApiProvider.apiService.publishSession(PublishSessionModel(UpdateSessionModel("tag-set", "Sunes", 1, "1.0", "", "tag-set.json",
            emptyList(), emptyList()), AddReleaseModel("tag-r1", "1.0", ""), emptyList(), emptyList(), emptyList(), emptyList(),
            emptyList(), emptyList())).blockingFirst()

        TestHosts.signIn("tagfan@b.cd", "tagfan")
        AlgorithmDataSyncer.box.put(AlgorithmData(sid = "tag-data", sessionId = "tag-set", tags = listOf("tag-sune")))
        var fetched: Boolean? = null
        SessionUpgradeAction(RuntimeEnvironment.getApplication(), "tag-set").request().subscribe({ fetched = it }, { it.printStackTrace() })
        assertTrue(TestHosts.idleUntil { fetched == true && AlgorithmTagDao.findById("tag-sune") != null })
        assertEquals("Sune", AlgorithmTagDao.findById("tag-sune")!!.name)
    }
}
