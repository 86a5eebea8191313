package com.milerix.app.box

import app.box.entity.DataRecord
import app.box.entity.SidHolder
import io.objectbox.annotation.Entity

/**
 * A group of cases inside an algorithm set. Id 0 marks it unsaved for ObjectBox.
 */
@Entity
data class AlgorithmGroup(
    override var id: Long = 0L,
    override var sid: String = "",
    var sessionId: String = "",
    var name: String = "",
    var contentId: String = "",
    var remark: String = "",
    override var deleted: Boolean = false,
    var sort: Int = 0,
    override var status: Int = 1,
    override var updated: Long = System.currentTimeMillis(),
) : SidHolder, DataRecord {
    /** [deleted], as the Java list builders read it. */
    fun isDeleted(): Boolean = deleted
}
