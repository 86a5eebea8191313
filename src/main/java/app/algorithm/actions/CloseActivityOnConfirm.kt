/*
 * Opens the room screen with a true flag and finishes the create screen; the argument must be a
 * Boolean.
 */
package app.algorithm.actions

import com.milerix.app.ui.room.CreateRoomActivity
import com.milerix.app.ui.room.RoomActivity

class CloseActivityOnConfirm(private val activity: CreateRoomActivity) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        p1 as Boolean
        RoomActivity.start(activity, true)
        activity.finish()
    }
}
