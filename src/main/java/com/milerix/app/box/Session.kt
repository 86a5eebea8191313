/*
 * ObjectBox entity describing a session, implementing SidHolder and DataRecord so shared code can
 * reach its id, sid, deleted flag, updated value and status.
 */
package com.milerix.app.box

import app.box.entity.DataRecord
import app.box.entity.SidHolder
import app.core.newUniqueId
import io.objectbox.annotation.Entity

/**
 * Open so it can be subclassed; each new instance takes its created time from the clock and its
 * updated value from newUniqueId.
 */
@Entity
open class Session(
    override var id: Long = 0,
    override var sid: String = "",
    var title: String = "",
    var remark: String = "",
    var puzzle: Int = 1,
    var trainingType: Int = 1,
    var algorithmSessionId: String = "",
    var created: Long = System.currentTimeMillis(),
    var sort: Int = 0,
    var playground: Boolean = true,
    var platform: Int = 0,
    override var deleted: Boolean = false,
    override var updated: Long = newUniqueId(),
    override var status: Int = 1,
    var extra: String = "",
    var competitions: List<String> = emptyList(),
) : SidHolder, DataRecord
