/*
 * Declares an ObjectBox entity for a tag that implements both SidHolder and VersionedRecord,
 * overriding their id, sid, deleted, status and updated.
 */
package com.milerix.app.box

import app.box.entity.SidHolder
import app.box.entity.VersionedRecord
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * As a data class, equals and copy cover every field, id included; color stays null unless set.
 */
@Entity
data class AlgorithmTag(
    @Id
    override var id: Long = 0,
    override var sid: String = "",
    var puzzle: Int = 1,
    var name: String = "",
    var algorithm: String = "",  //算法名
    var remark: String = "",
    var serialization: String = "",
    var color: Int? = null,
    override var deleted: Boolean = false,
    override var status: Int = 1,
    override var updated: Long = System.currentTimeMillis(),
    var created: Long = System.currentTimeMillis(),
) : SidHolder,VersionedRecord
