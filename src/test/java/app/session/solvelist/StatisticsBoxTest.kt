package app.session.solvelist

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.TestHosts
import app.box.solves.AddSessionRequest
import app.box.solves.SolveSaveAction
import app.sync.store.SessionRepository
import com.github.mikephil.charting.charts.LineChart
import com.lastcube.app.R
import com.milerix.app.ui.person.sessions.SessionActivity
import com.milerix.app.ui.timer.AverageDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Statistics (J11): a session's chart page draws its solves once the statistics are loaded, and its
 * current Ao5 opens the average detail, which lists the five solves with the best and worst in
 * brackets. Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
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

    @Test
    fun chartsTheSessionAndOpensTheCurrentAverage() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AddSessionRequest(host, "Stats", 1, 0, false, false, "").request().subscribe()
        assertTrue(TestHosts.idleUntil { SessionRepository.findAll().any { it.title == "Stats" } })
        val session = SessionRepository.findAll().first { it.title == "Stats" }.sid
        for ((saved, time) in listOf(10_000L, 12_000L, 9_000L, 11_000L, 14_000L, 8_000L).withIndex()) {
            var done = false
            SolveSaveAction(null, session, time, "R U R' U'", 0, 0, "", "", emptyList()).request().subscribe { done = true }
            assertTrue("solve $saved", TestHosts.idleUntil { done })
        }

        val intent = Intent(RuntimeEnvironment.getApplication(), SessionActivity::class.java).putExtra("Data", session)
        val activity = Robolectric.buildActivity(SessionActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        pager.currentItem = 1
        val page = (pager.adapter as SessionActivity.SessionPagerAdapter).fragments[1].requireView()
        assertTrue(TestHosts.idleUntil { (page.findViewById<LineChart>(R.id.lineChart).data?.entryCount ?: 0) > 0 })

        // The averages table: Mo3 is its third row, Ao5 its fourth; the count cell counts the solves.
        val ao5 = page.findViewById<android.widget.LinearLayout>(R.id.statisticsLayout).getChildAt(3).findViewById<TextView>(R.id.current)
        assertTrue(TestHosts.idleUntil { ao5.text.toString() != "--" && ao5.text.isNotEmpty() })
        assertEquals("6", page.findViewById<View>(R.id.countLayout).findViewById<TextView>(R.id.current).text.toString())
        assertTrue(TestHosts.idleUntil {
            ao5.performClick()
            shadowOf(activity).peekNextStartedActivity() != null
        })
        val detail = Robolectric.buildActivity(AverageDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val solves = detail.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { solves.adapter?.itemCount == 6 })
        TestHosts.layOut(solves)
        assertEquals("12.000 9.000 11.000 [14.000] [8.000]",
            solves.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.title).text.toString())
    }
}
