/*
 * Declares an ObjectBox color template entity that implements SidHolder and DataRecord.
 */
package com.milerix.app.box

import app.box.entity.DataRecord
import app.box.entity.SidHolder
import app.core.newUniqueId
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * Here updated defaults to newUniqueId() rather than the clock, so it need not match created; an
 * id of 0L is replaced by ObjectBox on the first put.
 */
@Entity
data class ColorTemplate(
    @Id
    override var id: Long = 0L,
    override var sid: String = "",
    var puzzle: Int = 1,
    override var deleted: Boolean = false,
    var name:String = "",
    var templateDescription: String = "",
    var serialization: String = "",
    var created: Long = System.currentTimeMillis(),
    override var updated: Long = newUniqueId(),
    override var status: Int = 1,
) : SidHolder,DataRecord
