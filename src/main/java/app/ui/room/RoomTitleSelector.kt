/*
 * Selects a room's creation date, which the card shows as relative time.
 */
package app.ui.room

import java.util.Date

object RoomTitleSelector : kotlin.Function1<ItemRoomModel, Date> {
  override fun invoke(room: ItemRoomModel): Date = room.created
}
