/*
 * Declares an ObjectBox entity for a session record that exposes its sid through SidHolder.
 */
package com.milerix.app.box

import app.box.entity.SidHolder
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * A plain class, so equality is by reference. An id of 0 makes ObjectBox assign an id on put, and
 * each timestamp defaults to the clock at construction.
 */
@Entity
class AlgorithmSession(
    @Id
    var id: Long = 0,
    override var sid: String = "",
    var userId: String = "",
    var puzzle: Int = 1,
    var name: String = "",
    var isShow: Boolean = true,
    var count: Int = 0,
    var isPublic: Boolean = true,
    var contentId: String = "",
    var remark: String = "",
    var keys:  List<String> = emptyList(),
    var updated: Long = System.currentTimeMillis(),
    var created: Long = System.currentTimeMillis(),
    var version: String = "",
    var versionCode: Int = 0,
    var versionLog: String = "",
    var debugVersion: Int = 0,
    var downloadTime: Long = System.currentTimeMillis(),
    var status: Int = 1,
    var tags: List<String> = emptyList(),     //标签
    var notes: List<String> = emptyList()    //便签
) : SidHolder
