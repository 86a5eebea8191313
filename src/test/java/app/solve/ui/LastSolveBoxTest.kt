/*
 * Drives one solve through the timer tab and then edits it with the buttons under the time. A
 * session is created through a plain host activity and selected, MainActivity opens on it, three
 * taps time a solve, and a SolveAdded subscription confirms the save. The solve's id then keys
 * every check. Each penalty must reach both the stored solve and the view model, the comment
 * dialog must write a remark, and a confirmed delete must remove the solve and clear the model's
 * id. Every step waits with TestHosts.idleUntil because the requests finish asynchronously.
 */
package app.solve.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.TestHosts
import app.box.solves.AddSessionRequest
import app.core.eventsOf
import app.events.Setting
import app.events.SolveAdded
import app.sync.store.SessionRepository
import app.sync.store.SolveSync
import com.afollestad.materialdialogs.R as DialogR
import com.afollestad.materialdialogs.input.R as InputR
import com.lastcube.app.R
import com.milerix.app.ui.main.MainActivity
import com.milerix.app.widget.TimerLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The last solve (J6): after a timed solve on the timer tab, its buttons give it +2 (2 s more),
 * DNF and no penalty again, a comment, and delete it. Opens the ObjectBox store (x86_64 only):
 * `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class LastSolveBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            // Only the property access matters here; its value is discarded before any test runs.
            TestHosts.cloud
        }
    }

    /**
     * Sends a down and an up at the same instant and the same point (10, 10), so the layout
     * receives one tap.
     */
    private fun TimerLayout.tap() {
        val now = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10f, 10f, 0))
    }

    @Test
    fun editsTheLastSolve() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AddSessionRequest(host, "Last", 1, 0, false, false, "").request().subscribe()
        assertTrue(TestHosts.idleUntil { SessionRepository.findAll().any { it.title == "Last" } })
        Setting.SelectedSessionId.setValue(SessionRepository.findAll().first { it.title == "Last" }.sid)

        val timer = Robolectric.buildActivity(MainActivity::class.java).setup().get().homeFragment.timerFragment!!
        fun model() = timer.viewModel.currentModel()
        assertTrue(TestHosts.idleUntil { timer.view != null && model().scramble.isNotEmpty() })
        val view = timer.requireView()
        val area = view.findViewById<TimerLayout>(R.id.timerLayout)
        var saved = false
        // Sets saved on the first SolveAdded event, so the wait after the stopping tap also covers
        // the store write.
        eventsOf(SolveAdded::class.java).subscribe { saved = true }
        // Inspection, start, stop.
        for (status in listOf(1, 4)) {
            area.tap()
            assertTrue(TestHosts.idleUntil { model().timer.status == status })
        }
        // Lets some wall-clock time pass between starting the timer and stopping it.
        Thread.sleep(50)
        area.tap()
        assertTrue(TestHosts.idleUntil { model().timer.status == 6 && saved })
        val id = model().solveId
        val time = SolveSync.get(id)!!.time
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.plus2).visibility)

        for ((button, penalty) in listOf(R.id.plus2 to 1, R.id.dnf to 2, R.id.noPenalty to 0)) {
            view.findViewById<View>(button).performClick()
            assertTrue(TestHosts.idleUntil { SolveSync.get(id)?.penalty == penalty && model().penalty == penalty })
            // Only +2 changes the stored time. A 10_500 ms solve reads 12_500 after +2, then
            // 10_500 again after DNF and after no penalty.
            assertEquals(if (penalty == 1) time + 2000 else time, SolveSync.get(id)!!.time)
        }

        view.findViewById<View>(R.id.comment).performClick()
        // The latest dialog is the comment prompt that the click just opened.
        val comment = ShadowDialog.getLatestDialog()
        comment.findViewById<EditText>(InputR.id.md_input_message).setText("lucky")
        comment.findViewById<View>(DialogR.id.md_button_positive).performClick()
        assertTrue(TestHosts.idleUntil { SolveSync.get(id)?.remark == "lucky" })

        view.findViewById<View>(R.id.delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(DialogR.id.md_button_positive).performClick()
        // Deleting must also empty the model's solveId, not only remove the solve from the store.
        assertTrue(TestHosts.idleUntil { SolveSync.get(id) == null && model().solveId.isEmpty() })
    }
}
