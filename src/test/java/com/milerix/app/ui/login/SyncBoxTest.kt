package com.milerix.app.ui.login

import android.widget.TextView
import app.TestHosts
import app.algorithm.sync.AccountManager
import app.box.solves.AddSessionRequest
import app.sync.model2.GetSessionModel
import app.account.data.ActivationCodeTask
import app.account.data.LoginRequest
import app.api.ApiProvider
import app.sync.model2.SyncCreatedSessionModel
import app.sync.model2.SyncCreatedSolveModel
import app.sync.model2.SyncCreatedSolveTagModel
import app.sync.model2.SyncDataModel
import app.sync.store.SessionRepository
import app.sync.store.SolveSync
import app.sync.store.SolveTagSync
import com.milerix.app.box.Session
import com.lastcube.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Download after login (J28): the rows that another device sent up for the account (a session, two
 * solves in it and a solve tag) come down when the sync screen opens; it counts them and closes.
 * Two-way sync, the upward half (premium): a session made here is sent up to the account. Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class SyncBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    private fun sendUp() {
        val api = ApiProvider.apiService
        val now = System.currentTimeMillis()
        api.syncSessions(SyncDataModel(listOf(SyncCreatedSessionModel("s-far", "Far away", 3, 3, false, false, "",
            "", listOf(), 1, now, now, 1, "", listOf())), listOf(), listOf(), 0)).blockingFirst()
        api.syncSolves(SyncDataModel((1..2).map { SyncCreatedSolveModel("v-far-$it", "s-far", 9000L + it, "R U",
            0, 0, "", "", listOf(), false, "", "", false, 1, now, now) }, listOf(), listOf(), 0)).blockingFirst()
        api.syncSolveTags(SyncDataModel(listOf(SyncCreatedSolveTagModel("t-far", "Home", 0xFF00FF00, "", 1, now, now)),
            listOf(), listOf(), 0)).blockingFirst()
    }

    @Test
    fun downloadsTheAccountsRowsAndCountsThem() {
        TestHosts.register("syncing@b.cd", "syncing")
        sendUp()
        var done = false
        LoginRequest("syncing@b.cd", "secret1").observeList().subscribe { done = true }
        assertTrue(TestHosts.idleUntil { done })
        val activity = Robolectric.buildActivity(SyncActivity::class.java).setup().get()
        assertTrue(TestHosts.idleUntil { activity.isFinishing })
        assertEquals("Far away", SessionRepository["s-far"]?.title)
        assertEquals(listOf(9001L, 9002L), listOf(SolveSync["v-far-1"]?.time, SolveSync["v-far-2"]?.time))
        assertEquals("Home", SolveTagSync["t-far"]?.name)
        assertEquals("2", activity.findViewById<TextView>(R.id.solveCount).text.toString())
        assertEquals("1", activity.findViewById<TextView>(R.id.sessionCount).text.toString())
        assertEquals("1", activity.findViewById<TextView>(R.id.tagCount).text.toString())
        val state = activity.bindingProvider.getState() as app.login.SyncDataModel
        assertEquals(true to true, state.downloadSession to state.downloadSolve)
    }

    /** Signs in as [name]; syncing the records is for premium accounts: a one-month code makes this one premium. */
    private fun signInPremium(name: String) {
        TestHosts.signIn("$name@b.cd", name)
        TestHosts.backend.addActivationCode("SYNC-$name", 1)
        ActivationCodeTask("SYNC-$name").request().subscribe()
        assertTrue(TestHosts.idleUntil { AccountManager.isPremium() })
    }

    @Test
    fun aPremiumAccountsNewSessionGoesUp() {
        signInPremium("twoway")
        val api = ApiProvider.apiService
        AddSessionRequest(RuntimeEnvironment.getApplication(), "Blind", 3, 3, false, false, "").request().subscribe()
        assertTrue(TestHosts.idleUntil { SessionRepository.findAll().any { it.title == "Blind" } })
        val sid = SessionRepository.findAll().first { it.title == "Blind" }.sid
        assertTrue(TestHosts.idleUntil { api.getSessions(GetSessionModel(0)).blockingFirst().any { it.id == sid } })
    }

    /** A session's server copy (renamed on another device) comes down in a sync reply; its remark stays. */
    @Test
    fun aSyncReplyKeepsTheSessionsRemark() {
        signInPremium("remark")
        SessionRepository.box.put(Session(sid = "s-oh", title = "OH", remark = "OH practice", status = 100, updated = 0))
        val now = System.currentTimeMillis()
        ApiProvider.apiService.syncSessions(SyncDataModel(listOf(SyncCreatedSessionModel("s-oh", "One-handed", 3, 3, false, false, "",
            "OH practice", listOf(), 1, now, now, 1, "", listOf())), listOf(), listOf(), 0)).blockingFirst()
        var done = false
        SessionRepository.runSync(false).subscribe { done = true }
        assertTrue(TestHosts.idleUntil { done })
        assertEquals("One-handed" to "OH practice", SessionRepository["s-oh"]!!.let { it.title to it.remark })
    }
}
