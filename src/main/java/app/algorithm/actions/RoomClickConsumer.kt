package app.algorithm.actions

import app.algorithm.sync.AccountManager
import app.ui.room.ItemRoomModel
import io.reactivex.functions.Consumer

/**
 * Opens a room picked from the room list: JoinRoomAction joins it with the user's id, asking for
 * the password unless the user is already one of its players.
 */
class RoomClickConsumer(private val fragment: RoomListFragment) : Consumer<Any> {

    override fun accept(item: Any) {
        if (item is ItemRoomModel) {
            JoinRoomAction(item.password, item.players, fragment, item.puzzle, item.id)(AccountManager.userId ?: "")
        }
    }

}
