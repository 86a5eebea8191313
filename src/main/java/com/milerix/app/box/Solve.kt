/*
 * Persists one timed solve with ObjectBox: its scramble, time, penalty, tags and session link,
 * plus the sid, updated, status and deleted fields that SidHolder and DataRecord require.
 */
package com.milerix.app.box

import app.box.entity.DataRecord
import app.box.entity.SidHolder
import app.core.newUniqueId
import app.download.Validatable
import io.objectbox.annotation.Entity

/**
 * Defaults on every property let ObjectBox construct it without arguments; id 0 means not yet
 * stored, so put assigns one.
 */
@Entity
data class Solve(
    override var id: Long=0L,
    override var sid:String="",
    var sessionId:String="",
    var scramble: String="",
    var time:Long=0,
    var created:Long=System.currentTimeMillis(),
    var remark:String="",
    var penalty:Int=0,
    var source:Int=0,
    var tags: List<String> =emptyList(),
    var locationTag: String="",
    var algorithmCaseId: String="",
    override var deleted: Boolean = false,
    override var updated: Long = newUniqueId(),
    override var status: Int = 1,
    var isArchive: Boolean = false,
    var extra: String="",
    var addJournal:Int=-1,
    var solutions:String="",
):SidHolder, DataRecord, Validatable {
    // Validatable: a solve counts as active while it is not deleted.
    override fun isActive(): Boolean = !deleted
}
