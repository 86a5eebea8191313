/*
 * Checks the two guards on editing and publishing a set, in one test. A failed-toast listener
 * collects every message while the editor is started, first for a stored set owned by another user
 * id, then for one owned by the signed-in user. Only the first start shows a toast, and only the
 * second opens the editor. Next the publish sheet is confirmed twice, once with an empty title and
 * once with a title containing '#'. Each attempt must add a toast, and the server's version code
 * must stay at 0. The order matters because the assertions count toasts made so far.
 */
package com.milerix.app.ui.algorithm.create

import android.widget.EditText
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.TestHosts
import app.api.ApiProvider
import app.api.model.IdModel
import app.core.getResString
import app.core.toObservable
import app.cube.model.ShowFailedToastAction
import app.dialog.PublishSheet
import app.sync.model.CreateSessionModel
import app.sync.store.AlgorithmSessionDao
import com.afollestad.materialdialogs.R as DialogR
import com.lastcube.app.R
import com.milerix.app.box.AlgorithmSession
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
 * The rules around editing and publishing a set (J24): only the owner's stored set opens in the
 * editor, and a release needs a title of 1..24 characters without '#' before anything is sent.
 * Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class SetOwnerRulesBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun onlyTheOwnerEditsAndATitleIsChecked() {
        // The returned user id is written as the owner of the second stored set.
        val user = TestHosts.signIn("owner@b.cd", "owner")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            // The publish sheet is later shown on this host, and Material Components widgets need
            // a MaterialComponents theme to inflate.
            it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        }.setup().get()
        val toasts = mutableListOf<String>()
        // Collects the text of every failed-toast event until it is disposed further down. Later
        // steps assert on its size and entries.
        val subscription = ShowFailedToastAction::class.java.toObservable().subscribe { toasts += it.toast.toString() }

        // The stored set's owner differs from the signed-in user, so starting the editor must be
        // refused.
        AlgorithmSessionDao.box.put(AlgorithmSession().apply { sid = "other-set"; name = "Theirs"; puzzle = 1; userId = "someone-else" })
        EditSessionActivity.start(host, "other-set", 1, false)
        // Refusal means no activity was started and exactly one toast asking the user to download
        // the set.
        assertNull(shadowOf(host).nextStartedActivity)
        assertEquals(listOf(getResString(R.string.you_must_download_session)), toasts)

        // The set exists both on the server and in the local store, owned by the signed-in user,
        // so the editor starts.
        ApiProvider.apiService.createAlgorithmSession(CreateSessionModel("own-set", "Mine", true, 1, "mine")).blockingFirst()
        AlgorithmSessionDao.box.put(AlgorithmSession().apply { sid = "own-set"; name = "Mine"; puzzle = 1; userId = user })
        EditSessionActivity.start(host, "own-set", 1, false)
        assertEquals(EditSessionActivity::class.java.name, shadowOf(host).nextStartedActivity?.component?.className)

        PublishSheet(host, "own-set").show()
        val sheet = ShadowDialog.getLatestDialog()
        Thread.sleep(300) // the sheet ignores its button for 250 ms after it is made
        sheet.findViewById<View>(DialogR.id.md_button_positive).performClick()
        // The empty title produces the second toast.
        assertTrue(TestHosts.idleUntil { toasts.size == 2 })
        assertEquals(getResString(R.string.input_title), toasts[1])
        // The title contains '#'. Only the toast count is checked for this attempt, not its text.
        sheet.findViewById<EditText>(R.id.title).setText("v#2")
        sheet.findViewById<EditText>(R.id.description).setText("notes")
        Thread.sleep(300)
        sheet.findViewById<View>(DialogR.id.md_button_positive).performClick()
        assertTrue(TestHosts.idleUntil { toasts.size == 3 })
        subscription.dispose()
        // A version code of 0 shows that neither rejected attempt reached the server.
        assertEquals(0, ApiProvider.apiService.getAlgorithmSession(IdModel("own-set")).blockingFirst().versionCode)
    }
}
