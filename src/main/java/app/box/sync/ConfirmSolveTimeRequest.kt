/*
 * Sends a confirmed time and penalty for one round of a room to the server, as a cache-only room
 * request with an attempts value of 2, and discards the reply.
 */
package app.box.sync

import app.api.apiService
import app.room.model.ConfirmTimeModel
import io.reactivex.Observable

class ConfirmSolveTimeRequest(
    private val roomId: String,
    messageId: String,
    private val round: Int,
    private val time: Long,
    private val penalty: Int
) : RoomRequest<Unit>() {

    override fun isCacheOnly() = true
    override val attempts = 2

    override fun action3(): Observable<Unit> {
        return apiService.confirmRoomTime(ConfirmTimeModel(roomId, round, time, penalty))
            .map { }
    }
}
