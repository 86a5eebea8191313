/*
 * Joins a room by id and password through the server and emits its RoomModel, as a cache-only
 * request with a limit of 2.
 */
package app.box.sync

import app.api.apiService
import app.list.model2.CachedRequest
import app.room.model.JoinRoomModel
import app.room.model.RoomModel
import io.reactivex.Observable

class JoinRoomRequest(private val id: String, private val password: String) : CachedRequest<RoomModel>() {

    override fun isCacheOnly(): Boolean = true

    override val limit: Int = 2

    override fun action(): Observable<RoomModel> {
        return apiService.joinRoom(JoinRoomModel(id, password))
    }
}
