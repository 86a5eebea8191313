package com.milerix.app.box

import app.box.entity.DataRecord
import app.box.entity.SidHolder
import io.objectbox.annotation.Entity

/**
 * The user's learning state of one case (sid is the case's sid): progress, the selected
 * algorithm and whether it is a favourite.
 */
@Entity
data class AlgorithmCaseStatus(
    override var id: Long = 0L,
    override var sid: String = "",
    var sessionId: String = "",
    var setId: String = "",
    var progress: Int = 0,
    var remark: String = "",
    var selected: String = "",
    var favorite: Boolean = false,
    override var status: Int = 1,
    override var deleted: Boolean = false,
    override var updated: Long = System.currentTimeMillis(),
    var created: Long = System.currentTimeMillis(),
) : SidHolder, DataRecord
