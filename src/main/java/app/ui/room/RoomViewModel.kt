/*
 * Wraps network room info as a list item. Its fields are copied once into an item model, and the
 * created value is wrapped in a Date.
 */
package app.ui.room

import app.net.room.RoomInfo
import lib.mvvm.Model
import lib.mvvm.adapter.ItemHolder
import java.util.Date

class RoomViewModel(room: RoomInfo) : ItemHolder<Model>() {
  private val itemModel =
    ItemRoomModel(
      room.id,
      room.userId,
      room.title,
      room.puzzle,
      room.interval,
      Date(room.created),
      room.duration,
      room.round,
      room.scramble,
      room.password,
      room.players
    )

  override fun initialModel(): Model = itemModel
}
