package app.ui.room

/**
 * Selects the player list that fills the card's chips row.
 */
object RoomSolveSelector : kotlin.Function1<RoomModel, List<String>> {
  override fun invoke(room: RoomModel): List<String> = room.players
}
