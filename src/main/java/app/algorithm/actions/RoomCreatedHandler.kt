/*
 * Feeds the activity and the session into the presenter's event relay as a ContextSessionHolder,
 * the event CreateRoomController handles to create a room.
 */
package app.algorithm.actions

import app.events.ContextSessionHolder
import com.milerix.app.box.Session
import com.milerix.app.ui.room.CreateRoomActivity

class RoomCreatedHandler(private val activity: CreateRoomActivity) : (Session) -> Unit {
    override fun invoke(p1: Session) {
        activity.presenter.events.accept(ContextSessionHolder(activity, p1))
    }
}
