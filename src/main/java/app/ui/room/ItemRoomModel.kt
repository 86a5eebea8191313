/*
 * Row model for one room list entry; as a data class, two rooms are equal only when every field
 * matches, including the players list.
 */
package app.ui.room

import app.mvi.Model
import java.util.Date

data class ItemRoomModel(val id: String, val userId: String, val title: String, val puzzle: Int, val interval: Int,
                         val created: Date, val duration: Int, val number: Int,
                         val scramble: String, val password: String, val players: List<String>)
    : Model
