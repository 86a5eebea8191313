/*
 * Persists a named, coloured tag with ObjectBox, carrying the same sync fields as Solve.
 */
package com.milerix.app.box

import app.box.entity.DataRecord
import app.box.entity.SidHolder
import app.core.newUniqueId
import io.objectbox.annotation.Entity

/**
 * created and updated take their values when the object is built, not when it is stored.
 */
@Entity
data class SolveTag(
    override var id: Long=0L,
    override var sid: String="",
    var name:String="",
    var color:Int=0,
    var remark:String="",
    var created:Long=System.currentTimeMillis(),
    override var updated: Long = newUniqueId(),
    override var status: Int = 1,
    override var deleted: Boolean = false,
): SidHolder, DataRecord
