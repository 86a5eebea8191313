/*
 * Stores a date Int and a Long time per ObjectBox row.
 */
package com.milerix.app.box

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class Journal(
    @Id var id: Long = 0,
    var date: Int = 0,
    var time: Long = 0
)
