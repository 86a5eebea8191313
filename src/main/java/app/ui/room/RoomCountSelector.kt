/*
 * Selects a room's interval, which the card shows as minutes per round.
 */
package app.ui.room

object RoomCountSelector : kotlin.Function1<ItemRoomModel, Int> {
  override fun invoke(room: ItemRoomModel): Int = room.interval
}
