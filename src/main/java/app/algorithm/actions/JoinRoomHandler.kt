/*
 * Sends a join request for the room and its password under a progress dialog, passes each result
 * to a consumer bound to the given session, then opens the room screen with false.
 */
package app.algorithm.actions

import app.events.SessionUserConsumer
import app.extension.withProgressDialog
import app.box.sync.JoinRoomRequest
import com.milerix.app.box.Session
import com.milerix.app.ui.room.RoomActivity

class JoinRoomHandler(private val fragment: RoomListFragment, private val roomId: String, private val password: String) : (Session) -> Unit {
    override fun invoke(session: Session) {
        fragment.requireContext().run {
            JoinRoomRequest(roomId, password).request().withProgressDialog(this)
        }.doOnNext(SessionUserConsumer(session))
            .subscribe {
                RoomActivity.start(fragment.requireContext(), false)
            }.apply {
                // Registered with the fragment's disposables so it is disposed along with them.
                fragment.disposables.add(this)
            }
    }
}
