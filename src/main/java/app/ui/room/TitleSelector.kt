/*
 * Picks a room's title as the string to display.
 */
package app.ui.room

object TitleSelector : (ItemRoomModel) -> String {
    override fun invoke(room: ItemRoomModel): String = room.title
}
