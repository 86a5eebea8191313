package app.ui.room

import app.room.model.RoomModel as RoomInfo
import app.mvi.Model
import app.mvi.list.ItemHolder
import java.util.Date

class RoomViewModel(room: RoomInfo) : ItemHolder<Model>() {
  /**
   * Built once from the network info; created is epoch milliseconds, turned into a Date.
   */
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
