package app.cache.load

import android.database.sqlite.SQLiteDatabase
import app.TestHosts
import app.algorithm.sync.AccountManager
import app.box.entity.StoreManager
import app.data.model2.StatusModel
import app.list.model.error.ApiThrowable
import com.google.gson.Gson
import com.milerix.app.box.Solve
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.text.SimpleDateFormat

/**
 * The rules under the import of solves: how the semicolon export's rows are read, and the one
 * import per platform. Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class ImportRulesBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    /**
     * A record broken over lines is joined (no separator) until a line ends in a quote; unknown
     * puzzle codes and short rows are dropped; penalties other than 1 and 2 read as none; a
     * session keeps its earliest date; a solve stored before from this kind of file is marked a
     * duplicate and keeps its id; a blank last line is skipped.
     */
    @Test
    fun readsTheSemicolonRows() {
        StoreManager.store<Solve>().put(Solve(sid = "known-solve", time = 9_000L, created = 300L, source = 102))
        val file = File.createTempFile("export", ".csv").apply {
            writeText("header\n" +
                "\"444\";\"Big\";\"60000\";\"200\";\"R U\n" +
                "F D\";\"2\";\"x\"\n" +
                "\"444\";\"Big\";\"61000\";\"100\";\"U\";\"7\";\"\"\n" +
                "\"fto\";\"Big\";\"1000\";\"100\";\"U\";\"0\";\"\"\n" +
                "\"444\";\"Big\";\"1000\"\n" +
                "\"222\";\"Small\";\"9000\";\"300\";\"R\";\"1\";\"\"\n\n")
        }
        val sessions = PuzzleFileLoader(file).loadSessions()

        assertEquals(listOf("Big" to 2, "Small" to 0), sessions.map { it.name to it.puzzleType })
        val big = sessions[0]
        assertEquals(100L, big.created)
        assertEquals(listOf("R UF D" to 2, "U" to 0), big.solves.map { it.scramble to it.penalty })
        val small = sessions[1].solves.single()
        assertEquals("known-solve" to true, small.id to small.duplicate)
        assertTrue(big.solves.none { it.duplicate })
    }

    /**
     * Another app's database: a session's type picks the puzzle through its type group, an
     * unnamed first session takes the default name, sessions below 15 read their own result table;
     * a result marked DNF (resd 0) gets penalty 2, a +2 (resp 1) gets it added to the time; times
     * are read on the 24-hour clock.
     */
    @Test
    fun readsAnotherAppsDatabase() {
        val file = File.createTempFile("other", ".db")
        file.delete()
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("create table sessiontb (id integer, name text, type integer)")
            execSQL("create table resulttb (rest integer, resp integer, resd integer, scr text, time text, note text)")
            execSQL("insert into sessiontb values (0, '', -27), (1, 'Skip', 99)")
            execSQL("insert into resulttb values (12340, 1, 1, 'R U', '2024-01-02 03:04:05', 'ok'), (8000, 0, 0, 'F', '2024-01-02 12:30:00', null)")
            close()
        }
        val session = SqliteSessionSource(file).loadSessions().single()

        assertEquals("默认分组" to 1, session.name to session.puzzleType)
        assertEquals(listOf(Triple(14_340L, 1, "ok"), Triple(8_000L, 2, "")), session.solves.map { Triple(it.time, it.penalty, it.remark) })
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        assertEquals(listOf("2024-01-02 03:04:05", "2024-01-02 12:30:00").map { date.parse(it)!!.time }, session.solves.map { it.created })
    }

    /** A platform the user's settings list as imported is refused before any call goes out. */
    @Test
    fun importsOncePerPlatform() {
        AccountManager.userSettings = Gson().fromJson("{\"imported\":[2]}", StatusModel::class.java)
        val error = ImportRequest(emptyList(), 2, 100).action3().test().errors().single()
        assertTrue(error is ApiThrowable.CustomError)
        assertEquals("Solves can be imported only once from this platform", error.message)
    }
}
