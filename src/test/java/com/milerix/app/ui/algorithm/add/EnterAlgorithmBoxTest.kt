package com.milerix.app.ui.algorithm.add

import android.content.Intent
import app.AlgorithmSteps.press
import app.TestHosts
import app.core.toObservable
import app.cube.model.ShowFailedToastAction
import app.events.AddAlgorithmEvent
import com.lastcube.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Enter an algorithm (J23): opened as the case editor's "add algorithm" opens it, the move keys
 * R and U build the algorithm, and saving hands it to the case editor and closes the screen; a group
 * left open is refused as not valid.
 * Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class EnterAlgorithmBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    /** The algorithm screen of [puzzle], opened as the case editor's "add algorithm" opens it, signed in as [name]. */
    private fun open(name: String, puzzle: Int = 1): CreateAlgorithmActivity {
        TestHosts.signIn("$name@b.cd", name)
        val intent = Intent(RuntimeEnvironment.getApplication(), CreateAlgorithmActivity::class.java)
            .putExtra("Data", "").putExtra("Data1", "").putExtra("Data2", puzzle).putExtra("Data3", false)
            .putExtra("Data4", true).putExtra("Data5", true).putExtra("Data6", true).putExtra("Data7", false)
            .putExtra("Data8", "").putExtra("Data9", "")
        return Robolectric.buildActivity(CreateAlgorithmActivity::class.java, intent).setup().get()
    }

    @Test
    fun keysBuildTheAlgorithmAndSaveHandsItOn() {
        val activity = open("typist")
        val saved = mutableListOf<AddAlgorithmEvent>()
        val subscription = AddAlgorithmEvent::class.java.toObservable().subscribe { saved += it }
        activity.press("R", "U")
        shadowOf(activity).clickMenuItem(R.id.save)
        assertTrue(TestHosts.idleUntil { saved.isNotEmpty() })
        subscription.dispose()
        assertEquals("R U", saved.single().finger.toText())
        assertEquals(1, saved.single().puzzle)
        assertTrue(activity.isFinishing)
    }

    /** A group that is opened and never closed is refused: the error shows, nothing is handed on. */
    @Test
    fun anUnclosedGroupIsRefused() {
        val activity = open("grouper")
        val saved = mutableListOf<AddAlgorithmEvent>()
        val toasts = mutableListOf<String>()
        val subscriptions = listOf(AddAlgorithmEvent::class.java.toObservable().subscribe { saved += it },
            ShowFailedToastAction::class.java.toObservable().subscribe { toasts += it.toast.toString() })
        activity.press("(", "R")
        shadowOf(activity).clickMenuItem(R.id.save)
        assertTrue(TestHosts.idleUntil { toasts.isNotEmpty() })
        subscriptions.forEach { it.dispose() }
        assertEquals(listOf(activity.getString(R.string.algorithm_error)), toasts)
        assertTrue(saved.isEmpty())
        assertFalse(activity.isFinishing)
    }

    /** Square-1: the two counts close their group, and a slash may follow the closed group. */
    @Test
    fun aSquareOneSlashFollowsTheClosedGroup() {
        val activity = open("slasher", 8)
        val saved = mutableListOf<AddAlgorithmEvent>()
        val toasts = mutableListOf<String>()
        val subscriptions = listOf(AddAlgorithmEvent::class.java.toObservable().subscribe { saved += it },
            ShowFailedToastAction::class.java.toObservable().subscribe { toasts += it.toast.toString() })
        activity.press("1", "2", "/")
        shadowOf(activity).clickMenuItem(R.id.save)
        TestHosts.idleUntil { saved.isNotEmpty() || toasts.isNotEmpty() }
        subscriptions.forEach { it.dispose() }
        assertEquals(emptyList<String>(), toasts)
        assertEquals("( 1  2 ) /", saved.single().finger.toText())
    }
}
