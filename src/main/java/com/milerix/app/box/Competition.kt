/*
 * Persists a competition as an ObjectBox entity keyed by id and by the sid string that SidHolder
 * requires, with a number, a title and a data string.
 */
package com.milerix.app.box

import app.box.entity.SidHolder

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * Each event field is a nullable Int, and an id of 0 lets ObjectBox assign one on put.
 */
@Entity
data class Competition(
    @Id var id: Long = 0,
    override var sid: String = "",
    var number: Int = 0,
    var title: String = "",
    var cube2: Int? = null,
    var cube3: Int? = null,
    var cube4: Int? = null,
    var cube5: Int? = null,
    var cube6: Int? = null,
    var cube7: Int? = null,
    var bf3: Int? = null,
    var fm3: Int? = null,
    var oh3: Int? = null,
    var clock: Int? = null,
    var skewb: Int? = null,
    var megaminx: Int? = null,
    var beltadex: Int? = null,
    var sq1: Int? = null,
    var bf4: Int? = null,
    var bf5: Int? = null,
    var mbf3: Int? = null,
    var data:String = ""
) : SidHolder
