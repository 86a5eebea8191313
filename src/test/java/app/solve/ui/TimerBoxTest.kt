package app.solve.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.box.solves.AddSessionRequest
import app.box.solves.SolveSaveAction
import app.core.dispatchUpdate
import app.events.SessionAction
import app.sync.store.SessionRepository
import app.sync.store.SolveSync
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

/**
 * The timer (J4, J6, J9): on the start's timer tab a session is picked from the session sheet; a tap
 * starts the inspection, holding the timer area and letting go starts the timer, and the next touch
 * stops it and saves the solve, with the scramble shown, to that session. Opens the ObjectBox store (x86_64 only):
 * `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class TimerBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    private fun TimerLayout.touch(action: Int) {
        val now = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10f, 10f, 0))
    }

    private fun RecyclerView.laidOut() = apply {
        TestHosts.layOut(this)
    }

    @Test
    fun picksASessionAndTimesASolve() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AddSessionRequest(host, "Timer", 1, 0, false, false, "").request().subscribe()
        assertTrue(TestHosts.idleUntil { SessionRepository.findAll().any { it.title == "Timer" } })
        val session = SessionRepository.findAll().first { it.title == "Timer" }.sid

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tab = activity.homeFragment
        tab.openSessionPicker()
        TestHosts.idleUntil { false }
        val sheet = tab.childFragmentManager.findFragmentByTag("sessions") as Fragment
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { (rows.adapter?.itemCount ?: 0) > 1 })
        rows.laidOut().findViewHolderForAdapterPosition(rows.adapter!!.itemCount - 1)!!.itemView.performClick()
        assertTrue(TestHosts.idleUntil { tab.timerFragment?.view != null && tab.timerFragment!!.viewModel.currentModel().sessionId == session })

        val area = tab.timerFragment!!.requireView().findViewById<TimerLayout>(R.id.timerLayout)
        val scramble = tab.timerFragment!!.requireView().findViewById<TextView>(R.id.scramble)
        assertTrue(TestHosts.idleUntil { scramble.text.isNotEmpty() })
        val shown = scramble.text.toString()
        fun status() = tab.timerFragment!!.viewModel.currentModel().timer.status
        // A tap starts the inspection; holding and letting go starts the timer.
        area.touch(MotionEvent.ACTION_DOWN)
        area.touch(MotionEvent.ACTION_UP)
        assertTrue(TestHosts.idleUntil { status() == 1 })
        area.touch(MotionEvent.ACTION_DOWN)
        Thread.sleep(1200)
        TestHosts.idleUntil { false }
        area.touch(MotionEvent.ACTION_UP)
        assertTrue(TestHosts.idleUntil { status() == 4 })
        area.touch(MotionEvent.ACTION_DOWN)
        area.touch(MotionEvent.ACTION_UP)
        assertTrue(TestHosts.idleUntil { SolveSync.getSolvesForSession(session).size == 1 })
        assertEquals(shown, SolveSync[SolveSync.getSolvesForSession(session).single().id]!!.scramble)
        assertEquals(6, status())

        // A session change sent to the timer brings that session's statistics: its two solves.
        AddSessionRequest(host, "Other", 1, 0, false, false, "").request().subscribe()
        assertTrue(TestHosts.idleUntil { SessionRepository.findAll().any { it.title == "Other" } })
        val other = SessionRepository.findAll().first { it.title == "Other" }
        var saved = 0
        for (time in listOf(9_870L, 11_020L)) {
            SolveSaveAction(null, other.sid, time, "R U R' U'", 0, 0, "", "", emptyList()).request().subscribe { saved++ }
        }
        assertTrue(TestHosts.idleUntil { saved == 2 })
        dispatchUpdate(SessionAction(other))
        assertTrue(TestHosts.idleUntil { tab.timerFragment!!.viewModel.currentModel().let { it.sessionId == other.sid && it.count == 2 } })
    }
}
