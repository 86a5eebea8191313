/*
 * Seeds one competition and two results through the API under two accounts. It then checks the
 * ranking screen and the profile's history screen against the data the API returns. submit and
 * ranking block on blockingFirst, so all seeding finishes before any screen is built. submit runs
 * as whichever account is current, so the order of the register, signIn and submit calls decides
 * whose result is whose.
 */
package com.milerix.app.ui.competition

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.TestHosts
import app.api.ApiProvider
import app.api.competition.ConfirmCompetitionModel
import app.api.competition.CreateCompetitionModel
import app.api.competition.GetCompetitionRankingModel
import app.api.competition.JoinCompetitionRequestModel
import com.afollestad.materialdialogs.R as DialogR
import com.lastcube.app.R
import com.milerix.app.ui.base.user.UserProfileActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * Rankings and results (J40): an event's ranking lists both results and the signed-in user's place,
 * and the user's own result, picked in the competition history of their profile, is deleted.
 * Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class CompetitionRankingBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    /**
     * List(5) { listOf(0L, avg) }.flatten() gives ten values, 0 and avg repeated five times. avg
     * is also passed in both single-value average positions, so the stored avg for this entry is
     * expected to equal avg exactly; for example, submit(id, 9_000) is checked as 9_000L at the
     * end.
     */
    private fun submit(competition: String, avg: Long) {
        // The join for the competition and "cube3" is sent before the confirm that carries the
        // result.
        ApiProvider.apiService.joinCompetition(JoinCompetitionRequestModel(competition, "cube3")).blockingFirst()
        ApiProvider.apiService.confirmCompetition(ConfirmCompetitionModel(competition, "cube3",
            List(5) { listOf(0L, avg) }.flatten(), avg, listOf(0L, avg), avg, 60, "", emptyList())).blockingFirst()
    }

    /**
     * Reads the stored ranking straight from the API, so the deletion can be checked in the data
     * rather than on a screen.
     */
    private fun ranking(competition: String) =
        ApiProvider.apiService.getCompetitionRanking(GetCompetitionRankingModel(competition, "cube3", 0, 0, 100)).blockingFirst()

    @Test
    fun ranksTheEventAndDeletesOnesOwnResult() {
        TestHosts.register("fast@b.cd", "fast")
        val now = System.currentTimeMillis()
        // The window opens 1000 ms before now and closes 86_400_000 ms (one day) after it, so the
        // competition is already running when listed.
        ApiProvider.apiService.createCompetition(CreateCompetitionModel(1, "Week 2", 1, now - 1000, now + 86_400_000,
            0, 0, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
            listOf("cube3"), mapOf("cube3" to List(5) { "R U F" }))).blockingFirst()
        // The id is found by title in the running list, and first throws if "Week 2" is missing.
        val id = ApiProvider.apiService.listProcessingCompetitions().blockingFirst().first { it.title == "Week 2" }.id
        // This 9_000 result is sent while "fast" is current; the 12_000 one below is sent after
        // signing in as "slow".
        submit(id, 9_000)
        val me = TestHosts.signIn("slow@b.cd", "slow")
        submit(id, 12_000)

        // "Data" is the competition id and "Data1" the event whose ranking is shown.
        val intent = Intent(RuntimeEnvironment.getApplication(), CompetitionRankingActivity::class.java).putExtra("Data", id).putExtra("Data1", "cube3")
        val screen = Robolectric.buildActivity(CompetitionRankingActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { TestHosts.layOut(list); list.adapter?.itemCount == 2 })
        // 12_000 comes after 9_000, so the signed-in "slow" user's place reads "2".
        assertTrue(TestHosts.idleUntil { screen.findViewById<View>(R.id.userRanking).findViewById<TextView>(R.id.ranking).text.toString() == "2" })

        val profile = Robolectric.buildActivity(UserProfileActivity2::class.java,
            Intent(RuntimeEnvironment.getApplication(), UserProfileActivity2::class.java).putExtra("Data", me)).setup().get()
        profile.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        // The whole window is laid out on each poll so the history's rows get built.
        assertTrue(TestHosts.idleUntil {
            TestHosts.layOut(profile.window.decorView)
            (profile.findViewById<LinearLayout>(R.id.items)?.childCount ?: 0) > 0
        })
        profile.findViewById<LinearLayout>(R.id.items).getChildAt(0).performClick()
        val menu = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content)
        TestHosts.layOut(menu, 800)
        // Position 1 of the result's menu is taken as delete, and the positive button below
        // confirms it.
        menu.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(DialogR.id.md_button_positive).performClick()
        // Only the other user's 9_000 result remains.
        assertTrue(TestHosts.idleUntil { ranking(id).size == 1 })
        assertEquals(listOf(9_000L), ranking(id).map { it.avg })
    }
}
