/*
 * Robolectric test that seeds one month's data in three places: a Journal row and a Solve put
 * straight into the ObjectBox store, and a competition created, joined and confirmed through
 * ApiProvider. It then opens MonthJournalActivity and checks each summary drawn from that data.
 * Order matters: the sign-in comes before the API calls, and the session must exist before the
 * solve that references its sid. Finally the share menu item must start an intent whose inner
 * intent points at a non-empty picture in the share cache directory.
 */
package com.milerix.app.ui.person.journal

import android.content.Intent
import android.net.Uri
import android.widget.LinearLayout
import android.widget.TextView
import app.TestHosts
import app.api.ApiProvider
import app.api.competition.ConfirmCompetitionModel
import app.api.competition.CreateCompetitionModel
import app.api.competition.JoinCompetitionRequestModel
import app.algorithm.sync.AccountManager
import app.box.solves.AddSessionRequest
import app.extension.dateToInt
import app.cube.model.CacheDirs
import app.cube.model.shareDir
import app.sync.store.SessionRepository
import com.github.mikephil.charting.charts.LineChart
import com.lastcube.app.R
import com.milerix.app.box.Journal
import com.milerix.app.box.Solve
import io.objectbox.kotlin.boxFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.io.File
import java.util.Calendar

/**
 * The month journal (J13): last month's practice time from the journal, its time per puzzle from the
 * solves, its competition mean charted, and the summary shared as a picture. Opens the ObjectBox store (x86_64 only):
 * `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class MonthJournalBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun summarisesLastMonthAndSharesIt() {
        // The API calls below run under this signed-in account.
        TestHosts.signIn("diary@b.cd", "diary")
        val start = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        AddSessionRequest(start, "Month", 1, 0, false, false, "").request().subscribe()
        // A non-empty findByPuzzle(1) proves that a puzzle-1 session exists; the first one's sid
        // is used for the seeded solve.
        assertTrue(TestHosts.idleUntil { SessionRepository.findByPuzzle(1).isNotEmpty() })
        // The page shows last month until the 20th, then this month.
        val day = Calendar.getInstance().apply { if (get(Calendar.DAY_OF_MONTH) < 20) add(Calendar.MONTH, -1); set(Calendar.DAY_OF_MONTH, 3) }
        // The entry is dated day 3 of the shown month. 40 × 60 000 ms = 2 400 000 ms = 40 min, and
        // 40 / 60 ≈ 0.67 shows as 0.7 hours.
        AccountManager.boxStore.boxFor<Journal>().put(Journal(date = dateToInt(day.time), time = 40 * 60_000L))
        // A 720 000 ms solve is 12 min, or 0.2 hours, which is the 3x3x3 bar's value; it is
        // stamped with the same day-3 time, so it falls in the shown month.
        AccountManager.boxStore.boxFor<Solve>().put(Solve(sessionId = SessionRepository.findByPuzzle(1)[0].sid, time = 720_000, created = day.timeInMillis))

        // The competition starts on the seeded day and ends 86 400 000 ms (one day) from now, with
        // five scrambles for cube3.
        ApiProvider.apiService.createCompetition(CreateCompetitionModel(1, "Month week", 1, day.timeInMillis, System.currentTimeMillis() + 86_400_000,
            0, 0, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, listOf("cube3"), mapOf("cube3" to List(5) { "R U F" }))).blockingFirst()
        // The new competition is found by its title among those still processing.
        val competition = ApiProvider.apiService.listProcessingCompetitions().blockingFirst().first { it.title == "Month week" }.id
        ApiProvider.apiService.joinCompetition(JoinCompetitionRequestModel(competition, "cube3")).blockingFirst()
        // Confirms five attempts, each given as the pair 0 and 10 000, with 10 000 as the result;
        // the chart for this single competition then has exactly one point.
        ApiProvider.apiService.confirmCompetition(ConfirmCompetitionModel(competition, "cube3",
            List(5) { listOf(0L, 10_000L) }.flatten(), 10_000, listOf(0L, 10_000L), 10_000, 60, "", emptyList())).blockingFirst()

        val activity = Robolectric.buildActivity(MonthJournalActivity::class.java).setup().get()
        // One child means one chart block, for the one joined competition.
        assertTrue(TestHosts.idleUntil { activity.findViewById<LinearLayout>(R.id.competitionsLayout).childCount == 1 })
        val charts = activity.findViewById<LinearLayout>(R.id.competitionsLayout).getChildAt(0)
        // The block is titled 3x3 and its line holds 1 entry.
        assertEquals(listOf("3x3", 1), listOf(charts.findViewById<TextView>(R.id.title1).text.toString(), charts.findViewById<LineChart>(R.id.line1).data.entryCount))
        assertEquals("0.7", activity.findViewById<TextView>(R.id.hours).text.toString())
        val bar = activity.findViewById<LinearLayout>(R.id.dayBar).getChildAt(0)
        assertEquals(listOf("3x3x3", "0.2"), listOf(bar.findViewById<TextView>(R.id.puzzle).text.toString(), bar.findViewById<TextView>(R.id.itemHours).text.toString()))

        // Sharing runs from the options item; the wait below allows for the intent being started
        // after some delay.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.share))
        assertTrue(TestHosts.idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        // The started intent is a wrapper whose EXTRA_INTENT holds the share intent; the last path
        // segment of its EXTRA_STREAM Uri names the file in CacheDirs.shareDir.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val picture = File(CacheDirs.shareDir, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment!!)
        assertTrue(picture.length() > 0)
    }
}
