package com.milerix.app.box

import app.box.entity.DataRecord
import app.box.entity.SidHolder
import io.objectbox.annotation.Entity

/**
 * A note that algorithms of a puzzle can carry. color stays null until one is picked.
 */
@Entity
data class AlgorithmNote(
    override var id: Long = 0L,
    override var sid: String = "",
    var note: String = "",
    var description: String = "",
    var puzzle: Int = 1,
    var color: Int? = null,
    override var status: Int = 1,
    override var updated: Long = System.currentTimeMillis(),
    override var deleted: Boolean = false,
) : SidHolder, DataRecord
