/*
 * ObjectBox entity holding a scramble string with its type, eigenvalues text and remark.
 */
package com.milerix.app.box

import io.objectbox.annotation.Entity

@Entity
data class Scramble(
    var id: Long = 0,
    var scramble: String = "",
    var type: Int = 1,
    var eigenvalues: String = "",
    val remark: String = "",
)
