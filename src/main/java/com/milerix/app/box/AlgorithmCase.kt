package com.milerix.app.box

import app.box.entity.SidHolder
import app.box.entity.VersionedRecord
import io.objectbox.annotation.Entity

/**
 * An id of 0 marks a new ObjectBox record that gets an id on put. updated defaults to creation
 * time and status defaults to 1.
 */
@Entity
data class AlgorithmCase(

    override var id: Long = 0L,
    override var sid: String = "",
    var sessionId: String = "",

    var groupId : String = "",
    var contentId : String = "",
    // 判断是否从他人设计中导入的新公式
    var isImport : Boolean = false,
    // 如果是导入的 上一个ID
    var importId : String = "",
    // 完整的公式
    var serialization: String = "",
    var thumbnailType : Int = 0,

    var remark : String = "",
    var extra : String = "",
    var mark : String = "",
    var uniqueId : String = "",
    override var updated: Long = System.currentTimeMillis(),
    var allowDelete : Boolean = true,
    override var deleted : Boolean = false,
    var sort: Int = 0,
    override var status: Int = 1
) : VersionedRecord, SidHolder  {

    /** Whether the algorithm editor has the case selected; not stored. */
    @Transient
    var selected: Boolean = false

    /** [deleted], as the Java list builders read it. */
    fun isDeleted(): Boolean = deleted



}
