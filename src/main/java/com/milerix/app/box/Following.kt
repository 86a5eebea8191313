/*
 * Stores a from-to link with a boolean value and an Int type as an ObjectBox entity; each new
 * instance gets updated from newUniqueId(), status 1 and deleted false.
 */
package com.milerix.app.box

import app.box.entity.DataRecord
import app.box.entity.SidHolder
import app.core.newUniqueId

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class Following(
    @Id override var id: Long = 0,
    override var sid: String = "",
    var from: String = "",
    var to: String = "",
    var value: Boolean = false,
    var type: Int = 0,
    override var updated: Long = newUniqueId(),
    override var status: Int = 1,
    override var deleted: Boolean = false
) : SidHolder, DataRecord
