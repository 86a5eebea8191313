/*
 * Checks the solve detail screen in three tests. The first creates a session, one solve and one
 * tag, then opens the solve from the session's list and edits it. It adds a +2 penalty through the
 * time row's dialog, a remark, and the tag through the tag row's picker. Pressing back saves, and
 * the stored time, penalty, remark and tags must match. The second test opens two details side by
 * side and checks that a penalty changes only the rate shown by its own detail. The third opens a
 * detail for an id with no solve and checks that back still finishes it.
 */
package com.milerix.app.ui.base.solve

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.TestHosts
import app.row
import app.box.solves.AddSessionRequest
import app.box.solves.SolveSaveAction
import app.box.solves.TagSaveAction
import app.solve.item.SolveItemModel2
import app.sync.store.SessionRepository
import app.sync.store.SolveSync
import com.afollestad.materialdialogs.R as DialogR
import com.google.android.material.chip.ChipGroup
import com.lastcube.app.R
import com.milerix.app.box.ListEmptyConverter
import com.milerix.app.box.Solve
import com.milerix.app.ui.person.sessions.SessionActivity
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
 * A solve's detail (J12): a tap on a solve of the session's list opens its detail, where the time
 * row's penalty dialog gives it +2, the remark row takes a text and the tag row's "+" a tag of the
 * signed-in user; back stores all three. Opens the ObjectBox store (x86_64 only):
 * `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class SolveDetailBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun editsASolve() {
        // The host activity is only needed as the context for AddSessionRequest.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        TestHosts.api()
        TestHosts.signIn("detail@example.com", "Detail")
        // The request's result is not used; the session is found afterwards by its title in the
        // repository.
        AddSessionRequest(host, "Detail", 1, 0, false, false, "").request().subscribe()
        assertTrue(TestHosts.idleUntil { SessionRepository.findAll().any { it.title == "Detail" } })
        val session = SessionRepository.findAll().first { it.title == "Detail" }.sid
        var solve: Solve? = null
        // Saves a solve of 10_000 with one solution; the saved solve is captured from the
        // request's emission.
        SolveSaveAction(null, session, 10_000L, "R U R' U'", 0, 0, "", "", emptyList()).request().subscribe { solve = it }
        var tag = ""
        // Creates a tag for the signed-in user and keeps its sid for the final check.
        TagSaveAction("Skip", 0xff2196f3.toInt(), "").request().subscribe { tag = it.sid }
        assertTrue(TestHosts.idleUntil { solve != null && tag.isNotEmpty() })

        val intent = Intent(RuntimeEnvironment.getApplication(), SessionActivity::class.java).putExtra("Data", session)
        val sessions = Robolectric.buildActivity(SessionActivity::class.java, intent).setup().get()
        // The pager's first fragment holds the session's solve list.
        val page = (sessions.findViewById<ViewPager>(R.id.viewPager).adapter as SessionActivity.SessionPagerAdapter).fragments[0]
        val solves = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for the solve list to show exactly one item, the solve saved above.
        assertTrue(TestHosts.idleUntil { solves.adapter?.itemCount == 1 })
        solves.row(0).performClick()
        // The detail is built from the intent the row click started, so it receives whatever
        // extras the list passed.
        val detail = Robolectric.buildActivity(SolveDetailActivity::class.java, shadowOf(sessions).nextStartedActivity).setup().get()
        val rows = detail.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { (rows.adapter?.itemCount ?: 0) > 4 })
        // Lays out the rows at a height of 3000 before each lookup, so rows below the screen have
        // views that findViewById can reach.
        fun <T : View> find(id: Int): T? = rows.also { TestHosts.layOut(it, 3000) }.findViewById(id)

        find<TextView>(R.id.seconds)!!.performClick()
        // Picks row 1 of the penalty dialog. The final check shows this is +2: the time 10_000
        // becomes 12_000 and the penalty becomes 1.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content).row(1, 800).performClick()
        find<EditText>(R.id.remark)!!.setText("Nice")
        // Before any tag is added the chip group holds one chip, which is tapped to open the tag
        // picker.
        assertTrue(TestHosts.idleUntil { find<ChipGroup>(R.id.chips)?.childCount == 1 })
        find<ChipGroup>(R.id.chips)!!.getChildAt(0).performClick()
        val picker = ShadowDialog.getLatestDialog()
        // Selects the first listed tag and confirms it. The group then holds two chips, the tag
        // and the one tapped.
        picker.findViewById<RecyclerView>(DialogR.id.md_recyclerview_content).row(0, 800).performClick()
        picker.findViewById<View>(DialogR.id.md_button_positive).performClick()
        assertTrue(TestHosts.idleUntil { find<ChipGroup>(R.id.chips)?.childCount == 2 })
        // Back is what stores the edits, so the stored solve is read only after it.
        detail.onBackPressed()
        // Waits on the remark as the sign that the save has been written.
        assertTrue(TestHosts.idleUntil { SolveSync.get(solve!!.sid)?.remark == "Nice" })
        val saved = SolveSync.get(solve!!.sid)!!
        assertEquals(listOf(12_000L, 1, "Nice", listOf(tag)), listOf(saved.time, saved.penalty, saved.remark, saved.tags))
    }

    @Test
    fun aPenaltyRecountsOnlyItsOwnSolution() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AddSessionRequest(host, "Solutions", 1, 0, false, false, "").request().subscribe()
        assertTrue(TestHosts.idleUntil { SessionRepository.findAll().any { it.title == "Solutions" } })
        val session = SessionRepository.findAll().first { it.title == "Solutions" }
        // Converts the one-solution list into its stored column value, so it can be set on a Solve
        // directly.
        val solutions = ListEmptyConverter().convertToDatabaseValue(listOf("R U R' U'"))
        // Two solves' details are open, each with a stored solution and its turns per second.
        val details = listOf("fast" to 10_000L, "slow" to 20_000L).map { (sid, time) ->
            SolveSync.box.put(Solve(sid = sid, sessionId = session.sid, time = time, solutions = solutions))
            val intent = Intent(RuntimeEnvironment.getApplication(), SolveDetailActivity::class.java).putExtra("Data", sid).putExtra("Data1", session.puzzle)
            Robolectric.buildActivity(SolveDetailActivity::class.java, intent).setup().get()
        }
        // Lays the rows out, then returns the remark of the first SolveItemModel2 row, which in
        // this test carries the solution's rate. It returns null while that row has not loaded.
        fun SolveDetailActivity.rate(): String? {
            TestHosts.layOut(recyclerView, 3000)
            return getItems().filterIsInstance<SolveItemModel2>().firstOrNull()?.currentModel()?.remark
        }
        assertTrue(TestHosts.idleUntil { details.all { it.rate() != null } })
        // Records each detail's rate before the penalty, for comparison.
        val (fast, slow) = details.map { it.rate() }
        details[0].recyclerView.findViewById<TextView>(R.id.seconds).performClick()
        // Adds +2 to the fast solve only, moving it from 10_000 to 12_000, which must change its
        // rate.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content).row(1, 800).performClick()
        assertTrue(TestHosts.idleUntil { details[0].rate() != fast })
        // The slow detail must still show its earlier rate, so the penalty did not recount the
        // other open solve.
        assertEquals(slow, details[1].rate())
    }

    @Test
    fun backLeavesTheDetailOfAMissingSolve() {
        // No solve is stored under this id, so the detail opens without one.
        val intent = Intent(RuntimeEnvironment.getApplication(), SolveDetailActivity::class.java).putExtra("Data", "no-such-sid").putExtra("Data1", 1)
        val detail = Robolectric.buildActivity(SolveDetailActivity::class.java, intent).setup().get()
        // Runs the main looper's pending tasks so the detail's load has finished before back is
        // pressed.
        ShadowLooper.idleMainLooper()
        detail.onBackPressed()
        assertTrue(detail.isFinishing)
    }
}
