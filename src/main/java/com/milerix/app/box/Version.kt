/*
 * Stores one integer for each record kind, each with its own default, in an ObjectBox entity.
 */
package com.milerix.app.box

import io.objectbox.annotation.Entity

@Entity
data class Version (
    var id: Long=0L,
    var solve:Int=0,
    var session:Int=1,
    var tag:Int=0,
    var color:Int=1,
    var algorithmCase:Int=3,
    var algorithm:Int=0,
    var algorithmSession:Int=2,
)
