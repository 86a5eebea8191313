/*
 * Asks the server to destroy a room by id, with a limit of 2; events then clears SessionStore.room
 * and posts nothing.
 */
package app.box.sync

import app.api.apiService
import app.api.model.IdModel
import app.events.SessionStore
import app.list.model2.CachedRequest
import io.reactivex.Observable

class LeaveRoomIdRequest(private val id: String) : CachedRequest<Unit>() {

    override val limit: Int = 2

    override fun action(): Observable<Unit> {
        return apiService.destroyRoom(IdModel(id))
            .map { }
    }

    override fun events(data: Unit): List<Any> {
        SessionStore.room = null

        return emptyList()
    }
}
