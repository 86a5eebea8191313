package app.session.flow

import app.TestHosts
import app.account.data.BackupCheckRequest
import app.account.data.BackupRequest
import app.account.data.DownloadSyncTask
import app.api.ApiProvider
import app.data.model2.CheckBackupModel
import app.data.model2.DataUploadModel
import app.events.Setting
import app.extension.withProgressDialog
import app.sync.store.SessionRepository
import app.sync.store.SolveSync
import app.sync.store.SolveTagSync
import com.google.gson.Gson
import com.milerix.app.box.Session
import com.milerix.app.box.Solve
import com.milerix.app.box.SolveTag
import com.milerix.app.ui.person.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Backup and restore (J14): the account's sessions, solves and solve tags go up to the file cloud
 * in chunks whose keys the backend keeps (as OpenTimerHandler starts it), and come back into a
 * wiped store (as the import screen's backup row chains BackupCheckRequest and DownloadSyncTask).
 * Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class BackupRestoreBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    /** Signs in, keeps a session, a solve and a tag, and backs them up as OpenTimerHandler does. */
    private fun backUp(email: String): DataUploadModel {
        TestHosts.signIn(email, email.substringBefore('@'))
        SessionRepository.box.put(Session(sid = "b-session", title = "Cubes"))
        SolveSync.box.put(Solve(sid = "b-solve", sessionId = "b-session", time = 12_345L, scramble = "R U F"))
        SolveTagSync.box.put(SolveTag(sid = "b-tag", name = "Park", color = -1))
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        BackupRequest().execute().withProgressDialog(activity).subscribe()
        val backup = { runCatching { ApiProvider.apiService.getBackupData(CheckBackupModel(0, "")).blockingFirst() }.getOrNull() }
        assertTrue(TestHosts.idleUntil { backup() != null })
        return backup()!!
    }

    @Test
    fun backupPutsEachRowInTheCloudAsTheRestoreReadsIt() {
        val backup = backUp("backup@b.cd")
        val rows = { key: String -> Gson().fromJson(String(TestHosts.cloud.get(key)), List::class.java) as List<List<Any>> }
        val solve = rows(backup.solves.single()).single()
        assertEquals(listOf("b-solve", false, "b-session", "R U F", 12345.0), listOf(solve[2], solve[3], solve[4], solve[5], solve[6]))
        assertEquals("Cubes", rows(backup.sessions.single()).single()[4])
        assertEquals(4294967295.0, rows(backup.tags.single()).single()[5])
    }

    @Test
    fun withNothingToBackUpNoBackupIsSent() {
        TestHosts.signIn("empty@b.cd", "empty")
        var done = false
        BackupRequest().execute().subscribe({}, {}, { done = true })
        assertTrue(TestHosts.idleUntil { done })
        assertTrue(runCatching { ApiProvider.apiService.getBackupData(CheckBackupModel(0, "")).blockingFirst() }.isFailure)
    }

    @Test
    fun restoreWipesTheStoreAndBringsTheBackupBack() {
        backUp("restore@b.cd")
        SolveSync.box.removeAll()
        SessionRepository.box.put(Session(sid = "local-only", title = "Local"))
        Setting.SelectedSessionId.set("local-only")
        var done = false
        BackupCheckRequest(0, "").execute().flatMap { DownloadSyncTask(it).execute() }.subscribe { done = true }
        assertTrue(TestHosts.idleUntil { done })
        assertNull(SessionRepository["local-only"])
        assertEquals("Cubes", SessionRepository["b-session"]?.title)
        assertEquals(12_345L, SolveSync["b-solve"]?.time)
        assertEquals(-1, SolveTagSync["b-tag"]?.color)
        assertEquals("b-session", Setting.SelectedSessionId.get())
    }
}
