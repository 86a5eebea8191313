/*
 * Stores a data string with an integer type and version as an ObjectBox entity keyed by sid.
 */
package com.milerix.app.box

import app.box.entity.SidHolder
import app.core.newUniqueId
import io.objectbox.annotation.Entity

@Entity
data class UnknownSyncData(
    var id: Long=0L,
    override var sid:String="",
    var type:Int=0,
    var version: Int = 0,
    var data:String="",
    var updated:Long = newUniqueId(),
):SidHolder {}
