/*
 * ObjectBox entity for solution data reached by sid through SidHolder, with an optional color and
 * sort.
 */
package com.milerix.app.box

import app.box.entity.SidHolder
import io.objectbox.annotation.Entity

/**
 * Both timestamps default to construction time and, being val, only change through copy.
 */
@Entity
data class SolutionData(
    var id: Long = 0,
    override var sid: String = "",
    var note: String = "",
    val description: String = "",
    var puzzle: Int = 1,
    val color: Int? = null,
    var sort: Int? = null,
    var available: Boolean = true,
    val updated: Long = System.currentTimeMillis(),
    val created: Long = System.currentTimeMillis(),
) : SidHolder
