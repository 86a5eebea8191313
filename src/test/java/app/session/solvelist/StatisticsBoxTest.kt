/*
 * Fills sessions with solves and reads the statistics views. The first test types twelve times,
 * two with penalties, on the timer tab's key pad in a fresh session. It then reads the home
 * pager's chart page and opens the detail of the worst Ao5. The second test saves six times
 * through SolveSaveAction, opens SessionActivity's chart page and opens the detail of the current
 * Ao5. Every count and average checked below follows from those times.
 */
package app.session.solvelist

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.TestHosts
import app.box.solves.AddSessionRequest
import app.box.solves.SolveSaveAction
import app.clickRow
import app.events.Setting
import app.sync.store.SessionRepository
import app.sync.store.SolveSync
import com.afollestad.materialdialogs.R as DialogR
import com.github.mikephil.charting.charts.LineChart
import com.lastcube.app.R
import com.milerix.app.ui.main.MainActivity
import com.milerix.app.ui.person.sessions.SessionActivity
import com.milerix.app.ui.timer.AverageDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Statistics (J11): a session's chart page draws its solves once the statistics are loaded, and its
 * current Ao5 opens the average detail, which lists the five solves with the best and worst in
 * brackets. Twelve times typed on the timer tab, one a DNF, fill its statistics page by the rules
 * that StatisticsData and RollingAverageTracker state, and the Ao5's worst opens the window that
 * holds the DNF. Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class StatisticsBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    /** Touch timing again for the tests after this one in the same JVM. */
    @After
    fun touchMode() {
        Setting.ModeIndex.putValue(0)
    }

    @Test
    fun typedTimesWithADnfFillTheTimerTabsStatistics() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AddSessionRequest(host, "Typed", 1, 0, false, false, "").request().subscribe()
        assertTrue(TestHosts.idleUntil { SessionRepository.findAll().any { it.title == "Typed" } })
        val session = SessionRepository.findAll().first { it.title == "Typed" }.sid
        // The session is selected and ModeIndex is set to 1 before MainActivity is built, so the
        // timer tab opens on this session in the mode this test types into. touchMode sets
        // ModeIndex back afterwards.
        Setting.SelectedSessionId.setValue(session)
        Setting.ModeIndex.putValue(1)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val timer = main.homeFragment.timerFragment!!
        fun model() = timer.viewModel.currentModel()
        // Typing waits for the timer view and for a scramble that loaded without a scramble error.
        assertTrue(TestHosts.idleUntil { timer.view != null && model().scramble.isNotEmpty() && !timer.viewModel.isScrambleError })
        val view = timer.requireView()
        val keys = mapOf('1' to R.id.key1, '2' to R.id.key2, '3' to R.id.key3, '4' to R.id.key4, '5' to R.id.key5,
            '6' to R.id.key6, '7' to R.id.key7, '8' to R.id.key8, '9' to R.id.key9, '0' to R.id.key0, '.' to R.id.keyDot)
        // Penalty rows of the picker: 1 is +2, 2 is DNF.
        val typed = listOf("11.42" to 0, "9.87" to 0, "13.05" to 0, "10.66" to 0, "12.30" to 2, "8.91" to 0,
            "12.18" to 0, "10.04" to 0, "9.55" to 0, "12.20" to 1, "11.11" to 0, "10.39" to 0)
        for ((i, entry) in typed.withIndex()) {
            // Each character presses its key, and a penalty is picked from the dialog before enter
            // is pressed.
            entry.first.forEach { view.findViewById<View>(keys.getValue(it)).performClick() }
            if (entry.second != 0) {
                view.findViewById<View>(R.id.penaltyLayout).performClick()
                ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content).clickRow(entry.second, 800)
            }
            view.findViewById<View>(R.id.keyEnter).performClick()
            // Each entry waits until the session holds one more solve and the timer status reads 6
            // again, so every entry starts from the same state.
            assertTrue("entry $i", TestHosts.idleUntil { SolveSync.lazySolvesForSession(session).size == i + 1 && model().timer.status == 6 })
        }

        // Page 2 of the home pager holds chartFragment, whose view carries the statistics table.
        main.homeFragment.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 2
        val page = main.homeFragment.chartFragment!!.requireView()
        val table = page.findViewById<LinearLayout>(R.id.statisticsLayout)
        // Mo3, Ao5 and Ao12 are the table's rows 2 to 4: current, best and worst.
        fun row(index: Int) = listOf(R.id.current, R.id.best, R.id.worst).map { table.getChildAt(index).findViewById<TextView>(it).text.toString() }
        assertTrue(TestHosts.idleUntil { page.findViewById<View>(R.id.countLayout).findViewById<TextView>(R.id.current).text.toString() == "12" })
        // Mo3 current uses the last three solves, 14.20 (12.20 with +2), 11.11 and 10.39, giving
        // 35.70 / 3 = 11.900.
        assertEquals("11.900", row(2)[0])
        // Ao5 current and best both come from 10.04, 9.55, 14.20, 11.11 and 10.39. Dropping 9.55
        // and 14.20 leaves 31.54 / 3 = 10.513. The worst window is 13.05, 10.66, DNF, 8.91, 12.18,
        // which drops the DNF and 8.91 to give 35.89 / 3 = 11.963.
        assertEquals(listOf("10.513", "10.513", "11.963"), row(3))
        // Ao12 drops the best, 8.91, and the DNF. That gives 121.38 − 8.91 = 112.47 over ten
        // solves, which is 11.247.
        assertEquals("11.247", row(4)[0])
        // 121.38 s over the 11 timed solves, in whole milliseconds.
        assertEquals("11.034", page.findViewById<View>(R.id.meanLayout).findViewById<TextView>(R.id.current).text.toString())

        // Tapping the Ao5 worst cell queues the detail of that window, which is built here from
        // the intent.
        table.getChildAt(3).findViewById<TextView>(R.id.worst).performClick()
        val detail = Robolectric.buildActivity(AverageDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val solves = detail.findViewById<RecyclerView>(R.id.recyclerView)
        // The detail list has six rows. Row 0's title gives the five times in order, with the
        // dropped best and worst in brackets.
        assertTrue(TestHosts.idleUntil { solves.adapter?.itemCount == 6 })
        TestHosts.layOut(solves)
        assertEquals("13.050 10.660 [DNF] [8.910] 12.180",
            solves.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun chartsTheSessionAndOpensTheCurrentAverage() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AddSessionRequest(host, "Stats", 1, 0, false, false, "").request().subscribe()
        assertTrue(TestHosts.idleUntil { SessionRepository.findAll().any { it.title == "Stats" } })
        val session = SessionRepository.findAll().first { it.title == "Stats" }.sid
        for ((saved, time) in listOf(10_000L, 12_000L, 9_000L, 11_000L, 14_000L, 8_000L).withIndex()) {
            var done = false
            // Each save is waited for before the next one, so the solves keep this order.
            SolveSaveAction(null, session, time, "R U R' U'", 0, 0, "", "", emptyList()).request().subscribe { done = true }
            assertTrue("solve $saved", TestHosts.idleUntil { done })
        }

        // SessionActivity reads the session id from the Data extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), SessionActivity::class.java).putExtra("Data", session)
        val activity = Robolectric.buildActivity(SessionActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        pager.currentItem = 1
        val page = (pager.adapter as SessionActivity.SessionPagerAdapter).fragments[1].requireView()
        // Page 1 of the pager is the chart page, and its line chart gets entries once the
        // statistics load.
        assertTrue(TestHosts.idleUntil { (page.findViewById<LineChart>(R.id.lineChart).data?.entryCount ?: 0) > 0 })

        // The averages table: Mo3 is its third row, Ao5 its fourth; the count cell counts the solves.
        val ao5 = page.findViewById<android.widget.LinearLayout>(R.id.statisticsLayout).getChildAt(3).findViewById<TextView>(R.id.current)
        assertTrue(TestHosts.idleUntil { ao5.text.toString() != "--" && ao5.text.isNotEmpty() })
        // Six saves give a count of 6.
        assertEquals("6", page.findViewById<View>(R.id.countLayout).findViewById<TextView>(R.id.current).text.toString())
        assertTrue(TestHosts.idleUntil {
            // The click is repeated inside the poll until it queues an activity, since a click may
            // come before the average is ready.
            ao5.performClick()
            shadowOf(activity).peekNextStartedActivity() != null
        })
        val detail = Robolectric.buildActivity(AverageDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val solves = detail.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { solves.adapter?.itemCount == 6 })
        TestHosts.layOut(solves)
        // The current Ao5 is the last five times: 12, 9, 11, 14 and 8. The 14 and the 8 are
        // bracketed, and the kept 12, 9 and 11 average 32 / 3.
        assertEquals("12.000 9.000 11.000 [14.000] [8.000]",
            solves.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.title).text.toString())
    }
}
