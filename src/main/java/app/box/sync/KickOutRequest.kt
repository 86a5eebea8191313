/*
 * Asks the server to remove one user from a room, with an attempts value of 2, and discards the
 * reply.
 */
package app.box.sync

import app.api.apiService
import app.room.model.KickOutModel
import io.reactivex.Observable

class KickOutRequest(private val roomId: String, private val userId: String) : RoomRequest<Unit>() {

    override val attempts: Int = 2

    override fun action3(): Observable<Unit> {
        return apiService.kickOutRoomMember(KickOutModel(roomId, userId))
            .map { }
    }

}
