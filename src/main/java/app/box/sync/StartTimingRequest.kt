/*
 * Tells the server that timing has begun for one round of a room, and discards the reply.
 */
package app.box.sync

import app.api.apiService
import app.room.model.StartTimingModel
import io.reactivex.Observable

class StartTimingRequest(private val roomId: String, private val round: Int) : RoomRequest<Unit>() {

    override fun action3(): Observable<Unit> {
        return apiService.startRoomTiming(StartTimingModel(roomId, round))
            .map { }
    }
}
