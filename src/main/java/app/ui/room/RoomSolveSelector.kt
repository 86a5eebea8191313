/*
 * Selects a room's player list, which the card binds to its chips.
 */
package app.ui.room

object RoomSolveSelector : kotlin.Function1<ItemRoomModel, List<String>> {
  override fun invoke(room: ItemRoomModel): List<String> = room.players
}
