package com.milerix.app.ui.competition

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.TestHosts
import app.algorithm.sync.AccountManager
import app.api.ApiProvider
import app.api.competition.ConfirmCompetitionModel
import app.api.competition.CreateCompetitionModel
import app.api.competition.GetCompetitionRankingModel
import app.api.competition.JoinCompetitionRequestModel
import app.competition.CompetitionFragment
import app.competition.CompetitionHomeFragment
import app.competition.CompetitionModel
import app.events.ConfigHolder
import app.row
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.R as DialogR
import com.afollestad.materialdialogs.input.getInputField
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lastcube.app.R
import com.milerix.app.ui.base.user.UserProfileActivity2
import com.milerix.app.ui.main.MainActivity
import com.milerix.app.widget.TimerLayout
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
import org.robolectric.shadows.ShadowLooper

/**
 * Entering the weekly competition (J39, J40): from the start's competition tab this phone's user joins
 * the running 3x3 event (the join question, then the session to time in), times its five scrambles on
 * the competition timer and submits with the cube asked for; the ranking then puts this user before
 * the other user, who submitted a slower result earlier. A reconstruction link is then saved for the
 * result from the profile's competition history and shows there and in the ranking, where it opens.
 * The competition is made through the stand-in's API: the list screen's create (CompetitionListActivity)
 * never finishes, since its clock scrambles (BeltadexScrambler) are never accepted.
 * Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class CompetitionEntryBoxTest {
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

    private fun latestDialog() = ShadowDialog.getLatestDialog()

    @Test
    fun joinsTimesSubmitsAndSharesAnEntry() {
        TestHosts.register("rival@b.cd", "rival")
        val now = System.currentTimeMillis()
        ApiProvider.apiService.createCompetition(CreateCompetitionModel(1, "Week 3", 1, now - 1000, now + 86_400_000,
            0, 0, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
            listOf("cube3"), mapOf("cube3" to listOf("R U F", "R' U'", "F2 U", "L D", "B R2")))).blockingFirst()
        val id = ApiProvider.apiService.listProcessingCompetitions().blockingFirst().first { it.title == "Week 3" }.id
        ApiProvider.apiService.joinCompetition(JoinCompetitionRequestModel(id, "cube3")).blockingFirst()
        ApiProvider.apiService.confirmCompetition(ConfirmCompetitionModel(id, "cube3",
            List(5) { listOf(0L, 9_000L) }.flatten(), 9_000, listOf(0L, 9_000L), 9_000, 60, "", emptyList())).blockingFirst()
        val me = TestHosts.signIn("me@b.cd", "me")

        // The start's competition tab lists the event; its join button asks, then offers a session.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(TestHosts.idleUntil { ConfigHolder.config.shareCompetition })
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.competition
        fun tab() = (main.factory as CompetitionHomeFragment).takeIf { it.isAdded }?.childFragmentManager?.fragments?.filterIsInstance<CompetitionFragment>()?.singleOrNull()
        assertTrue(TestHosts.idleUntil { tab()?.view != null })
        val events = tab()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { events.adapter?.itemCount == 1 })
        events.row(0).findViewById<View>(R.id.join).performClick()
        assertTrue(TestHosts.idleUntil { latestDialog()?.isShowing == true })
        latestDialog().findViewById<View>(DialogR.id.md_button_positive).performClick()
        // No 3x3 session yet: the new-session dialog names one for the event.
        assertTrue(TestHosts.idleUntil { latestDialog()?.findViewById<View>(R.id.sessionName) != null })
        val add = latestDialog()
        add.findViewById<EditText>(R.id.sessionName).setText("Week 3")
        add.findViewById<View>(DialogR.id.md_button_positive).performClick()
        assertTrue(TestHosts.idleUntil { shadowOf(main).peekNextStartedActivity() != null })
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(CompetitionActivity::class.java.name, opened.component!!.className)

        // Five solves on the competition timer, then the submit with the cube used.
        val entry = Robolectric.buildActivity(CompetitionActivity::class.java, opened).setup().get()
        val area = entry.fragment.requireView().findViewById<TimerLayout>(R.id.timerLayout)
        fun status() = entry.fragment.viewModel.currentModel().timer.status
        fun timed() = (entry.viewModel.currentModel() as CompetitionModel).times.size
        for (solve in 1..5) {
            // A tap starts the inspection; holding and letting go starts the timer; a touch stops it.
            area.touch(MotionEvent.ACTION_DOWN)
            area.touch(MotionEvent.ACTION_UP)
            assertTrue(TestHosts.idleUntil { status() == 1 })
            area.touch(MotionEvent.ACTION_DOWN)
            Thread.sleep(300)
            ShadowLooper.idleMainLooper()
            area.touch(MotionEvent.ACTION_UP)
            assertTrue(TestHosts.idleUntil { status() == 4 })
            Thread.sleep(300L + 100L * solve)
            area.touch(MotionEvent.ACTION_DOWN)
            area.touch(MotionEvent.ACTION_UP)
            assertTrue("solve $solve", TestHosts.idleUntil { timed() == solve })
        }
        val confirm = entry.findViewById<TextView>(R.id.confirm)
        assertTrue(TestHosts.idleUntil { confirm.visibility == View.VISIBLE })
        confirm.performClick()
        val cube = latestDialog() as MaterialDialog
        cube.getInputField().setText("GAN 356")
        cube.findViewById<View>(DialogR.id.md_button_positive).performClick()
        assertTrue(TestHosts.idleUntil { entry.isFinishing })
        val ranked = shadowOf(entry).nextStartedActivity
        assertEquals(CompetitionRankingActivity::class.java.name, ranked.component!!.className)

        // The ranking orders the two results by their averages: this user's fast one first.
        val mine = (entry.viewModel.currentModel() as CompetitionModel).result.trimmedMean
        val ranking = Robolectric.buildActivity(CompetitionRankingActivity::class.java, ranked).setup().get()
        val rows = ranking.findViewById<RecyclerView>(R.id.recyclerView)
        val format = AccountManager.getTimerSetting()
        assertTrue(TestHosts.idleUntil { TestHosts.layOut(rows); rows.adapter?.itemCount == 2 })
        assertEquals(listOf(format.format(mine), format.format(9_000L)),
            (0..1).map { rows.row(it).findViewById<TextView>(R.id.avg).text.toString() })
        assertTrue(TestHosts.idleUntil { ranking.findViewById<View>(R.id.userRanking).findViewById<TextView>(R.id.ranking).text.toString() == "1" })
        val stored = ApiProvider.apiService.getCompetitionRanking(GetCompetitionRankingModel(id, "cube3", 0, 0, 100)).blockingFirst()
        assertEquals(listOf(mine, 9_000L), stored.map { it.avg })

        // A reconstruction link, added from the result in the profile's competition history.
        val profile = Robolectric.buildActivity(UserProfileActivity2::class.java,
            Intent(RuntimeEnvironment.getApplication(), UserProfileActivity2::class.java).putExtra("Data", me)).setup().get()
        profile.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        assertTrue(TestHosts.idleUntil {
            TestHosts.layOut(profile.window.decorView)
            (profile.findViewById<LinearLayout>(R.id.items)?.childCount ?: 0) > 0
        })
        /** The share screen, opened from the result's menu in the profile's competition history. */
        fun openShare(): ShareCompetitionActivity {
            profile.findViewById<LinearLayout>(R.id.items).getChildAt(0).performClick()
            latestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content).row(0, 800).performClick()
            return Robolectric.buildActivity(ShareCompetitionActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        }
        val share = openShare()
        val links = share.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { links.adapter?.itemCount == 1 })
        links.row(0).performClick()
        latestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content).row(0, 800).performClick()
        assertTrue(TestHosts.idleUntil { links.adapter?.itemCount == 2 })
        links.row(0).findViewById<EditText>(R.id.url).setText("https://video.example/solve1")
        shadowOf(share).clickMenuItem(R.id.save)
        assertTrue(TestHosts.idleUntil { share.isFinishing })
        assertTrue(TestHosts.idleUntil {
            profile.findViewById<LinearLayout>(R.id.items).getChildAt(0).findViewById<View>(R.id.reconstruction).visibility == View.VISIBLE
        })

        // The ranking shows the link on this user's row and opens it.
        val again = Robolectric.buildActivity(CompetitionRankingActivity::class.java, ranked).setup().get()
        val rows2 = again.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { TestHosts.layOut(rows2); rows2.adapter?.itemCount == 2 })
        val label = rows2.row(0).findViewById<View>(R.id.reconstruction)
        assertEquals(View.VISIBLE, label.visibility)
        assertEquals(View.GONE, rows2.row(1).findViewById<View>(R.id.reconstruction).visibility)
        label.performClick()
        latestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content).row(0, 800).performClick()
        assertEquals("https://video.example/solve1", shadowOf(again).nextStartedActivity.dataString)

        // Back on the profile, the link edited in place (the count kept) is saved.
        val edit = openShare()
        val edited = edit.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { edited.adapter?.itemCount == 2 })
        edited.row(0).findViewById<EditText>(R.id.url).setText("https://video.example/solve2")
        shadowOf(edit).clickMenuItem(R.id.save)
        assertTrue(TestHosts.idleUntil { edit.isFinishing })
        assertEquals(listOf("https://video.example/solve2"), ApiProvider.apiService
            .getCompetitionRanking(GetCompetitionRankingModel(id, "cube3", 0, 0, 100)).blockingFirst()[0].share?.map { it.url })

        // A second link added and the first one deleted: the one left is saved.
        val remove = openShare()
        val kept = remove.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { kept.adapter?.itemCount == 2 })
        kept.row(1).performClick()
        latestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content).row(0, 800).performClick()
        assertTrue(TestHosts.idleUntil { kept.adapter?.itemCount == 3 })
        kept.row(1).findViewById<EditText>(R.id.url).setText("https://video.example/solve3")
        kept.row(0).findViewById<View>(R.id.delete).performClick()
        latestDialog().findViewById<View>(DialogR.id.md_button_positive).performClick()
        assertTrue(TestHosts.idleUntil { kept.adapter?.itemCount == 2 })
        shadowOf(remove).clickMenuItem(R.id.save)
        assertTrue(TestHosts.idleUntil { remove.isFinishing })
        assertEquals(listOf("https://video.example/solve3"), ApiProvider.apiService
            .getCompetitionRanking(GetCompetitionRankingModel(id, "cube3", 0, 0, 100)).blockingFirst()[0].share?.map { it.url })
    }
}
