package app.ui.room

import app.net.room.RoomInfo
import app.mvi.Model
import app.mvi.list.ItemHolder
import java.util.Date

class RoomViewModel(room: RoomInfo) : ItemHolder() {
  /**
   * Built once from the network info; created is epoch milliseconds, turned into a Date.
   */
  private val model =
    RoomModel(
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

  override fun initialModel(): Model = model
}
