/*
 * Runs backups and restores against the test cloud and backend with real ObjectBox rows. backUp
 * signs in, stores one session, one solve and one tag, runs BackupRequest, and polls getBackupData
 * until the backend holds a backup. The tests then read the cloud chunks directly or restore
 * through BackupCheckRequest chained into DownloadSyncTask. Other tests break a restore with an
 * unknown chunk key, or drive the same steps from the timer settings and import screens.
 */
package app.session.flow

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.clickRow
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
import com.milerix.app.ui.person.setting.timer.ImportSolvesActivity
import com.milerix.app.ui.person.setting.timer.TimerSettingActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.R as DialogR
import com.lastcube.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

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
        // The settings activity serves only as the host of the progress dialog.
        BackupRequest().execute().withProgressDialog(activity).subscribe()
        // runCatching turns a failed fetch into null, so the poll keeps going until the backend
        // returns a backup.
        val backup = { runCatching { ApiProvider.apiService.getBackupData(CheckBackupModel(0, "")).blockingFirst() }.getOrNull() }
        assertTrue(TestHosts.idleUntil { backup() != null })
        return backup()!!
    }

    @Test
    fun backupPutsEachRowInTheCloudAsTheRestoreReadsIt() {
        val backup = backUp("backup@b.cd")
        // Each chunk key names a JSON array of row arrays in the cloud. Gson reads it untyped, so
        // numbers come back as Double.
        val rows = { key: String -> Gson().fromJson(String(TestHosts.cloud.get(key)), List::class.java) as List<List<Any>> }
        val solve = rows(backup.solves.single()).single()
        // Columns 2 to 6 of the solve row hold its sid, a false flag, its session id, its scramble
        // and its time. The time of 12345 ms reads back as 12345.0.
        assertEquals(listOf("b-solve", false, "b-session", "R U F", 12345.0), listOf(solve[2], solve[3], solve[4], solve[5], solve[6]))
        assertEquals("Cubes", rows(backup.sessions.single()).single()[4])
        // The tag's colour -1 is stored as 4294967295, which is its 32 bits read as unsigned (2^32
        // − 1). The restore test reads it back as -1.
        assertEquals(4294967295.0, rows(backup.tags.single()).single()[5])
    }

    @Test
    fun withNothingToBackUpNoBackupIsSent() {
        TestHosts.signIn("empty@b.cd", "empty")
        var done = false
        // done is set only on completion, and errors are swallowed by the empty handler.
        BackupRequest().execute().subscribe({}, {}, { done = true })
        assertTrue(TestHosts.idleUntil { done })
        // The backup fetch still fails after the request finishes, so an account with no rows gets
        // no backup.
        assertTrue(runCatching { ApiProvider.apiService.getBackupData(CheckBackupModel(0, "")).blockingFirst() }.isFailure)
    }

    @Test
    fun restoreWipesTheStoreAndBringsTheBackupBack() {
        backUp("restore@b.cd")
        // Solves are wiped, and a local-only session is added and selected, so the restore has
        // rows to remove and a selection to replace.
        SolveSync.box.removeAll()
        SessionRepository.box.put(Session(sid = "local-only", title = "Local"))
        Setting.SelectedSessionId.set("local-only")
        var done = false
        // The check fetches the backup's description, and the download task restores from it.
        BackupCheckRequest(0, "").execute().flatMap { DownloadSyncTask(it).execute() }.subscribe { done = true }
        assertTrue(TestHosts.idleUntil { done })
        // After the restore, the local-only session is gone, the backed-up rows are back, and the
        // selection points at the restored session.
        assertNull(SessionRepository["local-only"])
        assertEquals("Cubes", SessionRepository["b-session"]?.title)
        assertEquals(12_345L, SolveSync["b-solve"]?.time)
        assertEquals(-1, SolveTagSync["b-tag"]?.color)
        assertEquals("b-session", Setting.SelectedSessionId.get())
    }

    /** A restore whose download fails (a file key the cloud lacks) leaves the local rows as they were. */
    @Test
    fun aFailedRestoreKeepsTheLocalRows() {
        val backup = backUp("failed@b.cd")
        SessionRepository.box.put(Session(sid = "keep", title = "Keep"))
        var done = false
        // missing-key is put first in the solves list, so the download fails on a key the cloud
        // lacks. done is set on error or on completion.
        DownloadSyncTask(backup.copy(solves = listOf("missing-key") + backup.solves)).execute().subscribe({}, { done = true }, { done = true })
        assertTrue(TestHosts.idleUntil { done })
        assertEquals("Keep", SessionRepository["keep"]?.title)
        // b-solve was never removed in this test, so it and the keep session show that the failed
        // run left the store as it was.
        assertEquals(12_345L, SolveSync["b-solve"]?.time)
    }

    /**
     * From the screens: the timer settings' backup row, confirmed, backs up (OpenTimerHandler); the
     * solves are lost; the import screen's backup row, confirmed, brings them back.
     */
    @Test
    fun theImportScreensBackupRowRestoresTheBackupRowsBackup() {
        TestHosts.signIn("screens@b.cd", "screens")
        SessionRepository.box.put(Session(sid = "s-session", title = "Screens"))
        SolveSync.box.put(Solve(sid = "s-solve", sessionId = "s-session", time = 9_870L, scramble = "U R"))
        val settings = Robolectric.buildActivity(TimerSettingActivity::class.java).setup().get()
        val rows = settings.findViewById<RecyclerView>(R.id.recyclerView)
        // More than eight rows means the list is filled. The backup row is second to last and the
        // import row is last.
        assertTrue(TestHosts.idleUntil { (rows.adapter?.itemCount ?: 0) > 8 })
        rows.clickRow(rows.adapter!!.itemCount - 2)
        confirm()
        // A successful fetch shows the backup has reached the backend.
        assertTrue(TestHosts.idleUntil { runCatching { ApiProvider.apiService.getBackupData(CheckBackupModel(0, "")).blockingFirst() }.isSuccess })

        SolveSync.box.removeAll()
        rows.clickRow(rows.adapter!!.itemCount - 1)
        // The import row only queues an intent, so the import screen is built from that intent
        // here.
        val import = Robolectric.buildActivity(ImportSolvesActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val list = import.findViewById<RecyclerView>(R.id.recyclerView)
        // The import list has three rows, and row 0 is the backup restore row.
        assertTrue(TestHosts.idleUntil { list.adapter?.itemCount == 3 })
        list.clickRow(0)
        confirm()
        assertTrue(TestHosts.idleUntil { SolveSync["s-solve"] != null })
        assertEquals(9_870L to "s-session", SolveSync["s-solve"]!!.let { it.time to it.sessionId })
    }

    /** Presses the positive button of the question dialog once it shows. */
    private fun confirm() {
        // The dialog shows only after the looper runs, so it is polled for before its positive
        // button is pressed.
        assertTrue(TestHosts.idleUntil { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(DialogR.id.md_button_positive).performClick()
    }
}
