/*
 * Checks solve import end to end: a three-row semicolon export is written to external storage, the
 * settings list opens the import screen, its file picker loads the file, and the import ends in
 * the store. The chain runs from the settings activity's started intent into the import activity,
 * through two material dialogs and back to the import list. The shared state is the ObjectBox
 * store, which `SessionRepository` and `StoreManager` read after the import screen finishes. Of
 * the three rows, only the two "333" rows become solves.
 */
package com.milerix.app.ui.person.setting.timer

import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.clickRow
import app.row
import app.sync.store.SessionRepository
import app.box.entity.StoreManager
import com.milerix.app.box.Solve
import com.afollestad.materialdialogs.R as DialogR
import com.lastcube.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Import of solves (J14): from the timer settings' last row, another timer app's semicolon export
 * is picked, listed as its sessions and imported into a new session with its solves (a +2 kept, an
 * unknown puzzle's row dropped).
 * Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class ImportSolvesBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            // The value is only read, never kept; the read stays for what touching it prepares
            // before any test of the class.
            TestHosts.cloud
        }
    }

    @Test
    fun importsASemicolonExport() {
        // Called before `signIn`, which comes next and needs it.
        TestHosts.api()
        TestHosts.signIn("import-s10e@example.com", "importer10e")
        // `apply { mkdirs() }` creates the directory before the file is written. The fields are
        // quoted and split by ";". The Date column holds epoch milliseconds and the Penalty column
        // holds 0 or 1.
        File(Environment.getExternalStorageDirectory().apply { mkdirs() }, "times.csv").writeText(
            "Puzzle;Category;Time;Date;Scramble;Penalty;Comment\n" +
                "\"333\";\"Imported\";\"12340\";\"1700000000000\";\"R U R' U'\";\"0\";\"first\"\n" +
                "\"333\";\"Imported\";\"15000\";\"1700000100000\";\"F R U\";\"1\";\"\"\n" +
                "\"fto\";\"Imported\";\"9000\";\"1700000200000\";\"R\";\"0\";\"\"\n")

        val settings = Robolectric.buildActivity(TimerSettingActivity::class.java).setup().get()
        val rows = settings.findViewById<RecyclerView>(R.id.recyclerView)
        // The settings rows load asynchronously, so the test waits for the list to grow before it
        // takes the last position.
        assertTrue(TestHosts.idleUntil { (rows.adapter?.itemCount ?: 0) > 8 })
        rows.clickRow(rows.adapter!!.itemCount - 1)
        // The captured intent is handed to the import activity, so it starts with whatever the
        // settings screen put in it.
        val started = shadowOf(settings).nextStartedActivity
        val import = Robolectric.buildActivity(ImportSolvesActivity::class.java, started).setup().get()
        val list = import.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { list.adapter?.itemCount == 3 })

        list.clickRow(1)
        ShadowDialog.getLatestDialog().findViewById<View>(DialogR.id.md_button_positive).performClick()
        // The picker dialog replaces the confirm dialog, so `getLatestDialog` now returns the file
        // list.
        val files = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content)
        TestHosts.layOut(files, 800)
        // The list is given a height of 800 so its rows are bound, and the row whose title reads
        // "times.csv" is clicked. `first` throws if no such row exists.
        files.clickRow((0 until files.adapter!!.itemCount).first { rowText(files, it) == "times.csv" }, 800)
        assertTrue(TestHosts.idleUntil { import.isSessionMode && list.adapter?.itemCount == 1 })
        // The file has three rows but the session holds two solves, so the "fto" row is left out.
        assertEquals(listOf(2), import.sessions.map { it.solves.size })

        import.findViewById<View>(R.id.import_start).performClick()
        assertTrue(TestHosts.idleUntil { import.isFinishing })
        val session = SessionRepository.findAll().first { it.title == "Imported" }
        // Sorting by `created` puts the solves back in file order, because the Date values rise
        // row by row: 1700000000000, then 1700000100000.
        val solves = StoreManager.store<Solve>().all.filter { it.sessionId == session.sid }.sortedBy { it.created }
        // "12340" with penalty "0" and "15000" with penalty "1" are kept unchanged as time and
        // penalty.
        assertEquals(listOf(12_340L to 0, 15_000L to 1), solves.map { it.time to it.penalty })
        assertEquals(listOf(1_700_000_000_000L, 1_700_000_100_000L), solves.map { it.created })
    }

    /**
     * The row is laid out at 800 first, since an unbound row has no view to read.
     */
    private fun rowText(list: RecyclerView, position: Int): String =
        list.row(position, 800).findViewById<TextView>(DialogR.id.md_title).text.toString()
}
