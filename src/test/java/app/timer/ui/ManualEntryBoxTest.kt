package app.timer.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.clickRow
import app.box.solves.AddSessionRequest
import app.events.Setting
import app.sync.store.SessionRepository
import app.sync.store.SolveSync
import com.afollestad.materialdialogs.R as DialogR
import com.lastcube.app.R
import com.milerix.app.ui.main.MainActivity
import com.milerix.app.ui.person.setting.timer.TimerSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Manual time entry (J7): the timer settings' "Type in times" row turns the timer page to its
 * keypad; a time typed there ("12.345", less its last digit) with a +2 picked is saved in the
 * session as 14.34 with the +2, and the next one typed ("9.87") keeps no penalty. Opens the
 * ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class ManualEntryBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    /** Touch timing again for the store tests that run after this one in the same JVM. */
    @After
    fun touchMode() {
        Setting.ModeIndex.putValue(0)
    }

    @Test
    fun typesATime() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AddSessionRequest(host, "Typed", 1, 0, false, false, "").request().subscribe()
        assertTrue(TestHosts.idleUntil { SessionRepository.findAll().any { it.title == "Typed" } })
        Setting.SelectedSessionId.setValue(SessionRepository.findAll().first { it.title == "Typed" }.sid)

        val settings = Robolectric.buildActivity(TimerSettingActivity::class.java).setup().get()
        val rows = settings.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { (rows.adapter?.itemCount ?: 0) > 7 })
        rows.clickRow(7)
        assertTrue(TestHosts.idleUntil { Setting.ModeIndex.read() == 1 })

        val timer = Robolectric.buildActivity(MainActivity::class.java).setup().get().homeFragment.timerFragment!!
        fun model() = timer.viewModel.currentModel()
        assertTrue(TestHosts.idleUntil { timer.view != null && model().scramble.isNotEmpty() && !timer.viewModel.isScrambleError })
        val view = timer.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.keypad).visibility)
        for (key in listOf(R.id.key1, R.id.key2, R.id.keyDot, R.id.key3, R.id.key4, R.id.key5, R.id.keyDelete)) {
            view.findViewById<View>(key).performClick()
        }
        assertEquals("12.34", view.findViewById<TextView>(R.id.timer).text.toString())
        view.findViewById<View>(R.id.penaltyLayout).performClick()
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content).clickRow(1, 800)
        view.findViewById<View>(R.id.keyEnter).performClick()
        // The next time is typed before the first is back from the store; no penalty is picked for it.
        for (key in listOf(R.id.key9, R.id.keyDot, R.id.key8, R.id.key7, R.id.keyEnter)) {
            view.findViewById<View>(key).performClick()
        }
        assertTrue(TestHosts.idleUntil { model().timer.status == 6 && SolveSync.lazySolvesForSession(model().sessionId).size == 2 })
        assertEquals(setOf(14_340L to 1, 9_870L to 0),
            SolveSync.lazySolvesForSession(model().sessionId).map { it.time to it.penalty }.toSet())
    }
}
