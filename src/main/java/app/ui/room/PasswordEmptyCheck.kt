/*
 * Reports whether a room's password is the empty string.
 */
package app.ui.room

object PasswordEmptyCheck: (ItemRoomModel) -> Boolean {
    override fun invoke(room: ItemRoomModel): Boolean = room.password.isEmpty()
}
