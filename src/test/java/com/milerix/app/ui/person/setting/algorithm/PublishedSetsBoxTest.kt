/*
 * Sets up, on the backend only, a set the signed-in user has published. It creates the session
 * through the API and uploads its JSON file to TestHosts.cloud under the file name the publish
 * request names. It then publishes it, with each call blocking until its first result. Only then
 * is the list screen built, so its first load already sees the set. Clicking the row is checked in
 * two steps: the set is first stored locally, then the case list is started.
 */
package com.milerix.app.ui.person.setting.algorithm

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.api.ApiProvider
import app.core.model.SessionInput
import app.sync.model.AddReleaseModel
import app.sync.model.CreateSessionModel
import app.sync.model.PublishSessionModel
import app.sync.model.UpdateSessionModel
import app.sync.store.AlgorithmSessionDao
import com.google.gson.Gson
import com.lastcube.app.R
import com.milerix.app.ui.algorithm.CaseListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * My published sets (J25): a set the user published from elsewhere (not stored on this phone) is
 * listed with the user's sets; its row downloads it and opens its cases.
 * Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class PublishedSetsBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun listsMySetAndOpensItsCases() {
        TestHosts.signIn("publisher@b.cd", "publisher")
        val api = ApiProvider.apiService
        // blockingFirst makes each API call finish before the next, so the publish step finds the
        // created session.
        api.createAlgorithmSession(CreateSessionModel("my-pll", "My PLL", false, 1, "PLL")).blockingFirst()
        // The uploaded file describes the same sid, name and version as the session created and
        // published here.
        val file = SessionInput().apply { sid = "my-pll"; name = "My PLL"; version = "1.0"; versionCode = 1 }
        // The key "my-pll.json" must match the file name passed in UpdateSessionModel below, or
        // the download would not find it.
        TestHosts.cloud.put("my-pll.json", Gson().toJson(file).toByteArray())
        api.publishSession(PublishSessionModel(UpdateSessionModel("my-pll", "My PLL", 0, "1.0", "first", "my-pll.json", emptyList(), emptyList()),
            AddReleaseModel("my-pll-r", "1.0", "first"), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList())).blockingFirst()

        val activity = Robolectric.buildActivity(AlgorithmSessionListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        TestHosts.layOut(list)
        // Position 0 is the published set, since it is the only set this test creates.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("My PLL", row.findViewById<TextView>(R.id.content).text.toString())
        row.performClick()
        // The local store is polled by sid first, so the download is proven before the screen
        // change is checked.
        assertTrue(TestHosts.idleUntil { AlgorithmSessionDao.findById("my-pll") != null })
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity on the next
        // line still returns it.
        assertTrue(TestHosts.idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(CaseListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
