/*
 * Leaves a room through the server as a cache-only room request with an attempts value of 2;
 * events2 clears SessionStore.room and adds no events.
 */
package app.box.sync

import app.api.apiService
import app.api.model.IdModel
import app.events.SessionStore
import io.reactivex.Observable

class LeaveRoomRequest(private val id: String) : RoomRequest<Unit>() {

    override fun isCacheOnly(): Boolean = true
    override val attempts: Int = 2

    override fun action3(): Observable<Unit> {
        return apiService.leaveRoom(IdModel(id))
            .map { }
    }

    override fun events2(data: Unit): List<Any> {
        SessionStore.room = null

        return emptyList()
    }

}
