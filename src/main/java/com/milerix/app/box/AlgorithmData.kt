package com.milerix.app.box

import app.box.entity.DataRecord
import app.box.entity.SidHolder
import io.objectbox.annotation.Entity

/**
 * One algorithm of a case in an algorithm set. Id 0 marks it unsaved for ObjectBox; tags and
 * notes are stored through ListConverter.
 */
@Entity
data class AlgorithmData(
    override var id: Long = 0L,
    override var sid: String = "",
    var caseId: String = "",
    var sessionId: String = "",
    var algorithm: String = "",
    var serialization: String = "",
    var text: String = "",
    override var updated: Long = System.currentTimeMillis(),
    var created: Long = System.currentTimeMillis(),
    var remark: String = "",
    var allowDelete: Boolean = true,
    override var status: Int = 1,
    override var deleted: Boolean = false,
    var importId: String = "",
    var tags: List<String> = emptyList(),
    var notes: List<String> = emptyList(),
    var sort: Int = 0,
) : SidHolder, DataRecord {

    /** Whether the algorithm editor has the algorithm selected; not stored. */
    @Transient
    var selected: Boolean = false

    /** The same flag as [deleted], as the archiving request sets it; not stored twice. */
    var isDeleted: Boolean
        get() = deleted
        @JvmName("setIsDeleted") set(value) { deleted = value }
}
