@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.extension

import app.box.entity.SidHolder
import app.box.entity.VersionedRecord
import app.core.model.SessionInput
import com.milerix.app.box.AlgorithmData
import com.milerix.app.box.AlgorithmNote
import io.objectbox.Box
import io.objectbox.Property

/** [Box.findOrPut] with the box as first argument, as AlgorithmSync calls it. */
@JvmName("findOrPutIn")
fun <T : SidHolder> findOrPut(box: Box<T>, value: T, key: Property<T>, primary: String, action: T.() -> Unit): T =
    box.findOrPut(value, key, primary, action)

/** The deleted flag under the name that the sync code reads it (the first commit's isActive). */
val VersionedRecord.isActive: Boolean get() = deleted

/** Fills an algorithm of a set with its fields, as a set's file or the server gives them. */
fun AlgorithmData.fillAlgorithmData(
    sid: String,
    sessionId: String,
    caseId: String,
    serialization: String,
    algorithm: String,
    text: String,
    tags: List<String>,
    notes: List<String>,
    allowDelete: Boolean,
    importId: String,
    remark: String,
    sort: Int
) {
    this.sid = sid
    this.sessionId = sessionId
    this.caseId = caseId
    this.serialization = serialization
    this.algorithm = algorithm
    this.text = text
    this.tags = tags
    this.notes = notes
    this.allowDelete = allowDelete
    this.importId = importId
    this.remark = remark
    this.sort = sort
}

/** Fills a note with the fields of a set's note. */
fun AlgorithmNote.fillAlgorithmNote(input: SessionInput.NoteInput) {
    sid = input.id
    note = input.note
    description = input.description
    puzzle = input.puzzle
    color = input.color
}
