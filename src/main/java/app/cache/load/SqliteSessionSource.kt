/*
 * Reads sessions and solves from an SQLite backup file for import. loadSessions copies the file
 * over a private database and reads sessiontb rows, mapping each type to a puzzle type through
 * typeGroups. Rows that give equal ImportSession values merge into one entry, and each row's
 * solves come from its own result table. Sessions and solves are both checked against the
 * ObjectBox store, so existing records reuse their ids and are flagged duplicate.
 */
package app.cache.load

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.box.entity.Session_
import app.box.entity.Solve_
import app.box.entity.StoreManager
import app.cube.model.Clock
import app.image.app
import app.model.ImportSession
import app.model.ImportSolve
import com.milerix.app.box.Session
import com.milerix.app.box.Solve
import io.objectbox.kotlin.equal
import io.objectbox.kotlin.query
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlin.math.min

class SqliteSessionSource(val file: File) : SessionSource() {

    companion object {
        /**
         * For example, type -27 is in typeGroup2, which gives puzzle type 1; a type found in no
         * group skips the row.
         */
        val typeGroup1 = listOf(-29)
        val typeGroup2 = listOf(-32, -27, -28)
        val typeGroup3 = listOf(-31, -17)
        val typeGroup4 = listOf(-30, -16)
        val typeGroup5 = listOf(-19)
        val typeGroup6 = listOf(-18)
        val typeGroup7 = listOf(-23)
        val typeGroup8 = listOf(-24)
        val typeGroup9 = listOf(-22)
        val typeGroup10 = listOf(-20)
        val typeGroup11 = listOf(-21)
        // The index of the group containing a session's type is used as its puzzle type
        val typeGroups = listOf(typeGroup1, typeGroup2, typeGroup3, typeGroup4, typeGroup5, typeGroup6, typeGroup7, typeGroup8, typeGroup9, typeGroup10, typeGroup11)
    }

    @Throws(IOException::class, ParseException::class)
    override fun loadSessions(): List<ImportSession> {
        file.inputStream().use { imis ->
            var dbfile = app.getDatabasePath("dctimer.db")
            dbfile.absolutePath.substring(0, dbfile.absolutePath.lastIndexOf("/")).also {
                val dir = File(it)
                if (!dir.isDirectory || dir.exists()) {
                    dir.mkdir()
                }
            }
            // Deleting an earlier copy lets the check below pass, so the backup is always copied
            // anew; the input stream closes when use ends.
            if (dbfile.exists()) {
                dbfile.delete()
            }
            if (!dbfile.exists()) {
                FileOutputStream(dbfile).run {
                    // Copies in 1 KB chunks until read returns -1 at end of stream.
                    val buffer = ByteArray(1024)
                    var read = imis.read(buffer)
                    while (read != -1) {
                        write(buffer, 0, read)
                        read = imis.read(buffer)
                    }
                    flush()
                    close()
                }
            }
        }

        var sdb: SQLiteDatabase = app.openOrCreateDatabase("dctimer.db", Context.MODE_PRIVATE, null)
        val sessionCursor = sdb.rawQuery("select id, name, type from sessiontb", arrayOf())

        val groupedSessions = ArrayList<ImportSession>()
        val tables = listOf("resulttb", "result2", "result3", "result4", "result5", "result6", "result7", "result8",
                "result9", "result10", "result11", "result12", "result13", "result14", "result15")

        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        // Numbers the fallback names. It advances on every row, named or not, so an unnamed third
        // row gets number 3.
        var newGroupId = 1
        try {
            while (sessionCursor.moveToNext()) {
                val id = sessionCursor.getInt(0);
                var name = sessionCursor.getString(1)
                // Row id 0 gets the fixed default name instead of a numbered one.
                if (name.isEmpty()) {
                    name = if (id == 0) "默认分组" else "分组" + newGroupId
                }
                newGroupId++
                val type = sessionCursor.getInt(2)
                val towType = typeGroups.indexOfFirst {
                    type in it
                }
                if (towType < 0) continue

                var session = ImportSession(towType, name, System.currentTimeMillis())

                // indexOf uses ImportSession equality, so rows with matching values share one
                // entry and their solves pile up there.
                val gsIndex = groupedSessions.indexOf(session)
                if (gsIndex < 0) {
                    session.run {
                        val puzzleType = this.puzzleType;
                        val sesName = this.name
                        // A stored Session with the same puzzle, title and platform value 2 lends
                        // its sid and marks the import duplicate; otherwise the session counter
                        // supplies a new id.
                        var sess = StoreManager.store<Session>().query {
                            equal(Session_.puzzle, puzzleType)
                            equal(Session_.title, sesName)
                            equal(Session_.platform, 2)
                        }.findFirst()
                        if (sess != null) {
                            duplicate = true
                            this.id = sess.getSid()
                        } else {
                            duplicate = false
                            this.id = Clock.SESSION.counter.increamentAndGet()
                        }
                        groupedSessions.add(session)
                    }
                } else {
                    // A merged entry keeps the earlier of the two creation times.
                    groupedSessions[gsIndex].created = min(session.created, groupedSessions[gsIndex].created)
                    session = groupedSessions[gsIndex]
                }

                // Row ids below 15 pick a table by index, so id 0 reads resulttb and id 3 reads
                // result4; higher ids read resultstb filtered by sid.
                var solveCursor = if (id < tables.size) {
                    sdb.rawQuery("select rest, resp, resd, scr, time, note from " + tables[id], arrayOf())
                } else {
                    sdb.rawQuery("select rest, resp, resd, scr, time, note from resultstb where sid == ?", arrayOf(id.toString()))
                }
                try {
                    while (solveCursor.moveToNext()) {
                        var rest = solveCursor.getInt(0)
                        var resp = solveCursor.getInt(1)
                        var resd = solveCursor.getInt(2)
                        var scramble = solveCursor.getString(3)
                        var created_str = solveCursor.getString(4)
                        var comment = solveCursor.getString(5) ?: ""
                        // resd 0 gives penalty 2 whatever resp is; otherwise resp 1 gives penalty
                        // 1.
                        val penalty = if (resd == 0) 2 else if (resp == 1) 1 else 0
                        // Penalty 1 adds 2000 to the stored time, so rest 12345 becomes 14345.
                        val eTime = (if (penalty == 1) rest.toLong() + 2000 else rest.toLong())
                        // A null parse result falls back to the current time, and an unparseable
                        // string throws ParseException.
                        val createdLong = dateFormat.parse(created_str)?.time ?: System.currentTimeMillis()
                        var solve = ImportSolve(name, eTime, scramble, penalty, createdLong, comment)
                        val time = solve.time
                        val created = solve.created
                        // A stored solve with the same time, creation time and source value 100
                        // lends its sid and marks this one duplicate.
                        val existing = StoreManager.store<Solve>().query {
                            equal(Solve_.time, time)
                            equal(Solve_.created, created)
                            equal(Solve_.source, 100)
                        }.findFirst()
                        if (existing != null) {
                            solve.id = existing.getSid()
                            solve.duplicate = true
                        } else {
                            solve.id = Clock.SOLVE.counter.increamentAndGet()
                            // A solve with a fresh id is still marked duplicate when the session
                            // already holds an equal ImportSolve.
                            solve.duplicate = session.solves.contains(solve)
                        }
                        session.solves.add(solve)
                    }
                } finally {
                    solveCursor.close()
                }
            }
        } finally {
            // The session cursor and the database close even when a query or parse throws.
            sessionCursor.close()
            sdb.close()
        }

        return groupedSessions
    }
}
