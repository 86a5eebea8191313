package com.milerix.app.ui.algorithm.session

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.TestHosts
import app.algorithm.request.SessionUpgradeAction
import app.algorithm.sync.AlgorithmService
import app.api.ApiProvider
import app.core.model.SessionInput
import app.sync.model.AddReleaseModel
import app.sync.model.CreateSessionModel
import app.sync.model.PublishSessionModel
import app.sync.model.UpdateSessionModel
import app.sync.store.AlgorithmSessionDao
import app.sync.store.SessionRepository
import app.core.toObservable
import app.cube.model.ShowFailedToastAction
import com.afollestad.materialdialogs.R as DialogR
import com.milerix.app.box.Session
import org.robolectric.shadows.ShadowDialog
import com.google.gson.Gson
import com.lastcube.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Updating a stored shared set (J21): the detail offers "update" only while the server holds a newer
 * version than the stored copy; the update stores that version, after which the set is current and
 * a further update fetches nothing.
 * Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class SetUpdateBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    private fun file(version: String) = SessionInput().apply { sid = "upd-set"; name = "Winter"; puzzle = 0; this.version = version }

    /** Publishes release [version] of the set, its file put into the cloud as the app's publish does. */
    private fun publish(version: String) {
        TestHosts.cloud.put("upd-$version.json", Gson().toJson(file(version)).toByteArray())
        ApiProvider.apiService.publishSession(PublishSessionModel(UpdateSessionModel("upd-set", "Winter", 0, version, "", "upd-$version.json",
            emptyList(), emptyList()), AddReleaseModel("upd-r$version", version, ""), emptyList(), emptyList(), emptyList(), emptyList(),
            emptyList(), emptyList())).blockingFirst()
    }

    @Test
    fun updatesOnlyToANewerVersion() {
        val author = TestHosts.register("winter@b.cd", "winter")
        ApiProvider.apiService.createAlgorithmSession(CreateSessionModel("upd-set", "Winter", true, 0, "WV")).blockingFirst()
        publish("1.0")
        publish("2.0")
        TestHosts.signIn("skater@b.cd", "skater")
        AlgorithmService.store(file("1.0").apply { versionCode = 1 }, true, author, 1L, 1L)

        val intent = Intent(RuntimeEnvironment.getApplication(), SessionDetailActivity::class.java).putExtra("Data", "upd-set")
        val detail = Robolectric.buildActivity(SessionDetailActivity::class.java, intent).setup().get()
        val update = detail.findViewById<TextView>(R.id.update)
        assertTrue(TestHosts.idleUntil { update.visibility == View.VISIBLE && detail.state == 2 })
        assertEquals(View.GONE, detail.findViewById<TextView>(R.id.download).visibility)
        update.performClick()
        assertTrue(TestHosts.idleUntil { AlgorithmSessionDao.findById("upd-set")?.versionCode == 2 && detail.state == 0 })
        assertEquals("2.0", AlgorithmSessionDao.findById("upd-set")!!.version)

        var fetched: Boolean? = null
        SessionUpgradeAction(detail, "upd-set").request().subscribe { fetched = it }
        assertTrue(TestHosts.idleUntil { fetched == false })

        // A timer session still follows the set: deleting the set is refused, and the message says why.
        SessionRepository.box.put(Session(sid = "upd-timer", title = "Winter practice", algorithmSessionId = "upd-set"))
        val toasts = mutableListOf<String>()
        val watch = ShowFailedToastAction::class.java.toObservable().subscribe { toasts += it.toast }
        detail.findViewById<TextView>(R.id.delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(DialogR.id.md_button_positive).performClick()
        assertTrue(TestHosts.idleUntil { toasts.isNotEmpty() })
        watch.dispose()
        assertEquals(listOf(detail.getString(R.string.message_algorithm_sessions_in_use) + "\n  - Winter practice"), toasts)
        assertEquals("upd-set", AlgorithmSessionDao.findById("upd-set")?.sid)
    }
}
