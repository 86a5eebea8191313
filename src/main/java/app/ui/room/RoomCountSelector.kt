package app.ui.room

/**
 * Selects the round interval, which the card shows in whole minutes.
 */
object RoomCountSelector : kotlin.Function1<RoomModel, Int> {
  override fun invoke(room: RoomModel): Int = room.interval
}
