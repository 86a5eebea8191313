/*
 * Stores a from-to like with content, a type and a separate likeStatus as an ObjectBox entity that
 * fills SidHolder and DataRecord.
 */
package com.milerix.app.box

import app.box.entity.DataRecord
import app.box.entity.SidHolder
import app.core.newUniqueId

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * New instances default type, status and likeStatus to 1, and take updated from newUniqueId().
 */
@Entity
data class LikeAction(
    @Id override var id: Long = 0,
    override var sid: String = "",
    var from: String = "",
    var to: String = "",
    var content: String = "",
    var type: Int = 1,
    override var deleted: Boolean = false,
    override var updated: Long = newUniqueId(),
    override var status: Int = 1,
    var likeStatus: Int = 1
) : SidHolder, DataRecord
