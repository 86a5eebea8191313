/*
 * Reads a semicolon-separated solve export and groups its rows into ImportSession objects, each
 * holding ImportSolve rows ready for import. loadSessions skips the header and joins quoted
 * records that span several lines. It maps the first field to a puzzle index through PUZZLE_CODES
 * and merges rows whose ImportSession compares equal to one already built. Each new session and
 * each solve is checked against the ObjectBox store: a match reuses the stored sid and is flagged
 * duplicate, otherwise a fresh id comes from Clock's id generators. The reader is closed in a
 * finally block, so it is released even when parsing throws.
 */
package app.cache.load

import app.box.BoxStoreProvider
import app.box.entity.RoomViewModel
import app.box.entity.SolveInfo
import app.cube.model.Clock
import app.model.ImportSession
import app.model.ImportSolve
import com.milerix.app.box.Session
import com.milerix.app.box.Solve
import io.objectbox.kotlin.boxFor
import io.objectbox.kotlin.equal
import io.objectbox.kotlin.query
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

class PuzzleFileLoader(file: File) : SessionSource() {

    @JvmField
    val file: File

    init {
        this.file = file
    }

    override fun loadSessions(): List<ImportSession> {
        // With the flag false, LineReader.readLine hands straight off to BufferedReader.readLine.
        val reader = LineReader(BufferedReader(FileReader(file)), false)
        try {
            // skip the header line
            reader.readLine()
            val list = ArrayList<ImportSession>()
            var splitLine: List<String>? = null
            while (true) {
                var readLine = reader.readLine()
                splitLine = if (readLine != null) {
                    // a quoted record may continue on the following lines
                    while (readLine!!.lastOrNull() != '"') {
                        val readLine2 = reader.readLine() ?: break
                        readLine += readLine2
                    }
                    // Quotes are stripped before splitting on ';', so no field can hold a
                    // semicolon. Example: the record 333;Main;5230;1000;R U;2;ok gives seven
                    // fields: puzzle, session name, time, date, scramble, penalty code, remark.
                    readLine!!.replace("\"", "").split(";")
                } else {
                    null
                }
                if (splitLine == null || splitLine!!.isEmpty()) {
                    return list
                }
                // Rows with fewer than seven fields are skipped, and any fields after the seventh
                // are ignored.
                if (splitLine == null || splitLine!!.size < 7) {
                    continue
                } else {
                    // The position in PUZZLE_CODES becomes the puzzle type, so pyra gives 6; a
                    // code not in the list skips the row.
                    val i = PUZZLE_CODES.indexOf(splitLine!![0])
                    if (i < 0) {
                        continue
                    } else {
                        val str = splitLine!![1]
                        // Fields 2 and 3 must parse as Long; otherwise NumberFormatException
                        // leaves loadSessions, and the finally block still closes the reader.
                        val parseLong: Long = java.lang.Long.parseLong(splitLine!![2])
                        val scramble = splitLine!![4]
                        val directorTime = splitLine!![5].toIntOrNull() ?: 0
                        // Penalty code 1 maps to 1 and 2 maps to 2; anything else, including
                        // non-numeric text, maps to 0.
                        val penalty = if (directorTime == 1) {
                            1
                        } else {
                            if (directorTime == 2) {
                                2
                            } else {
                                0
                            }
                        }
                        val remark = splitLine!![6]
                        val dateText = splitLine!![3]
                        var importSession = ImportSession(i, str, java.lang.Long.parseLong(dateText))
                        // The lookup depends on ImportSession.equals to find a session already
                        // built from an earlier row.
                        val indexOf = list.indexOf(importSession)
                        if (indexOf < 0) {
                            // A stored session with the same puzzle, name and platform value 1
                            // marks this one duplicate and gives it its sid.
                            val session = BoxStoreProvider.boxStore.boxFor<Session>().query {
                                equal(RoomViewModel.puzzle, importSession.puzzleType)
                                equal(RoomViewModel.name, importSession.name)
                                equal(RoomViewModel.platform, 1)
                            }.findFirst()
                            if (session != null) {
                                importSession.duplicate = true
                                importSession.id = session.sid
                            } else {
                                importSession.duplicate = false
                                importSession.id = Clock.SessionId.next()
                            }
                            list.add(importSession)
                        } else {
                            // For a repeated session, the earliest created value among its rows is
                            // kept, and the solve is attached to the existing instance.
                            list[indexOf].created = Math.min(importSession.created, list[indexOf].created)
                            importSession = list[indexOf]
                        }
                        val importSolve = ImportSolve(str, parseLong, scramble, penalty, java.lang.Long.parseLong(dateText), remark)
                        // A stored solve with equal time and created values and platform 102 makes
                        // this solve a duplicate that reuses the stored sid.
                        val queryFor = BoxStoreProvider.boxStore.boxFor<Solve>().query {
                            equal(SolveInfo.time, importSolve.time)
                            equal(SolveInfo.created, importSolve.created)
                            equal(SolveInfo.platform, 102L)
                        }.findFirst()
                        if (queryFor != null) {
                            importSolve.id = queryFor.sid
                            importSolve.duplicate = true
                        } else {
                            importSolve.id = Clock.SolveId.next()
                            importSolve.duplicate = importSession.solves.contains(importSolve)
                        }
                        // The solve is added even when flagged duplicate. Without a store match,
                        // it counts as a duplicate only if an equal ImportSolve is already in this
                        // session.
                        importSession.solves.add(importSolve)
                        continue
                    }
                }
            }
        } finally {
            reader.reader.close()
        }
    }

    /**
     * With the flag false, readLine is plain BufferedReader.readLine. With it true, characters are
     * read one at a time up to '\n' (code 10) or end of stream, a '\r' stays in the result, and an
     * empty line returns null just as end of input does.
     */
    class LineReader(@JvmField val reader: BufferedReader, @JvmField val ravId: Boolean) {
        fun readLine(): String? {
            if (!ravId) {
                return reader.readLine()
            }
            val stringBuilder = StringBuilder(1024)
            var read = reader.read()
            while (read > -1 && read != 10) {
                stringBuilder.append(read.toChar())
                read = reader.read()
            }
            return if (stringBuilder.length > 0) stringBuilder.toString() else null
        }
    }

    companion object {
        /**
         * Order matters: each code's index is stored as the puzzle type, so reordering or
         * inserting entries changes the type given to every code after that point.
         */
        @JvmField
        val PUZZLE_CODES: List<String> = listOf("222", "333", "444", "555", "666", "777", "pyra", "mega", "sq1", "skewb", "clock")
    }
}
