/*
 * Drives the timer settings switches through their rows and checks both the stored values and the
 * timer screen that reads them. Rows are clicked by position, so the `switches` list has to follow
 * the row order on screen. Each test adds its own puzzle-1 session and selects it through
 * `Setting.SelectedSessionId` before opening `MainActivity`, whose timer fragment then builds
 * scrambles. The second test uses Robolectric's main-looper clock together with real sleeps to
 * show that switching scrambles back on produces exactly one new scramble.
 */
package com.milerix.app.ui.person.setting.timer

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.box.solves.AddSessionRequest
import app.clickRow
import app.events.Setting
import app.sync.store.SessionRepository
import com.lastcube.app.R
import com.milerix.app.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Timer settings' switches (J15): each switch row flips the setting it names and stores it; the
 * scramble-image switch, turned off, hides the timer page's scramble image; the scramble switch,
 * turned on again, gives the timer one new scramble, a second later. Opens the ObjectBox store
 * (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class TimerSwitchBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            // Only read, as in the other box tests, so the hosts are ready before the first test.
            TestHosts.cloud
        }
    }

    @Test
    fun switchesFlipTheirSettingsAndTheTimerFollows() {
        // Switch i is clicked at row i, so this order must match the rows from the top.
        val switches = listOf(Setting.WcaInspection, Setting.HideTimeWhileSolving, Setting.BackCancelSolve,
            Setting.GenerateScramble, Setting.ShowScrambleImage, Setting.ShowSessionStatistics, Setting.ShowQuickActionButtons)
        // The starting values come from storage, so the checks hold whatever state earlier tests
        // left behind.
        val before = switches.map { it.read() }
        val settings = Robolectric.buildActivity(TimerSettingActivity::class.java).setup().get()
        val rows = settings.findViewById<RecyclerView>(R.id.recyclerView)
        // The wait needs more rows than switches, so every index clicked below is already bound.
        assertTrue(TestHosts.idleUntil { (rows.adapter?.itemCount ?: 0) > switches.size })
        switches.indices.forEach { rows.clickRow(it) }
        assertTrue(TestHosts.idleUntil { switches.map { it.read() } == before.map { !it } })

        // Each back, but the scramble image, which the defaults show: it stays off.
        switches.indices.filter { switches[it] != Setting.ShowScrambleImage }.forEach { rows.clickRow(it) }
        // Expected values: a switch other than ShowScrambleImage gives `on != false`, which is its
        // starting value. ShowScrambleImage gives `on != true`, so it stays flipped. For example,
        // a scramble image that started true now reads false.
        assertTrue(TestHosts.idleUntil { switches.map { it.read() } == before.mapIndexed { i, on -> on != (switches[i] == Setting.ShowScrambleImage) } })
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AddSessionRequest(host, "Plain", 1, 0, false, false, "").request().subscribe()
        assertTrue(TestHosts.idleUntil { SessionRepository.findAll().any { it.title == "Plain" } })
        // The new session is selected before `MainActivity` starts, so the timer builds its
        // scrambles for it.
        Setting.SelectedSessionId.setValue(SessionRepository.findAll().first { it.title == "Plain" }.sid)
        val timer = Robolectric.buildActivity(MainActivity::class.java).setup().get().homeFragment.timerFragment!!
        // Waiting for a non-empty scramble makes sure the timer has read the settings before its
        // image view is checked.
        assertTrue(TestHosts.idleUntil { timer.view != null && timer.viewModel.currentModel().scramble.isNotEmpty() })
        assertEquals(View.GONE, timer.requireView().findViewById<View>(R.id.scrambleImageView).visibility)
    }

    @Test
    fun scramblesTurnedOnGiveOneNewScramble() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AddSessionRequest(host, "Steady", 1, 0, false, false, "").request().subscribe()
        assertTrue(TestHosts.idleUntil { SessionRepository.findAll().any { it.title == "Steady" } })
        Setting.SelectedSessionId.setValue(SessionRepository.findAll().first { it.title == "Steady" }.sid)
        val timer = Robolectric.buildActivity(MainActivity::class.java).setup().get().homeFragment.timerFragment!!
        fun scramble() = timer.viewModel.currentModel().scramble
        // While a scramble is being generated, the timer shows this "scrambling" text, so the
        // waits below leave it out.
        val scrambling = timer.getString(R.string.scrambling)
        assertTrue(TestHosts.idleUntil { timer.view != null && scramble().isNotEmpty() && scramble() != scrambling })
        val settings = Robolectric.buildActivity(TimerSettingActivity::class.java).setup().get()
        val rows = settings.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { (rows.adapter?.itemCount ?: 0) > 3 })

        // Row 3 is the fourth switch, GenerateScramble in the first test's order. Turning it off
        // empties the scramble.
        rows.clickRow(3)
        // This advances the main looper's clock by one second, so delayed work posted by the
        // switch can run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(TestHosts.idleUntil { scramble().isEmpty() })
        rows.clickRow(3)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(TestHosts.idleUntil { scramble().isNotEmpty() && scramble() != scrambling })
        val shown = scramble()
        // Three rounds of one second on the looper clock plus one real second on the wall clock
        // give both delayed main-thread tasks and background work time to produce a second
        // scramble. The equality check below shows that none appeared.
        repeat(3) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            Thread.sleep(1000)
        }
        ShadowLooper.idleMainLooper()
        assertEquals(shown, scramble())
    }
}
