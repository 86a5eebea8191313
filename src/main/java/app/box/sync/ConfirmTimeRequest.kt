/*
 * Confirms a round's time and penalty with the server, then emits a key built from SessionStore's
 * current room id, the user id and the round. For example, room r1, user u2 and round 3 give
 * "r1_u2_3".
 */
package app.box.sync

import app.algorithm.sync.AccountManager
import app.api.apiService
import app.events.SessionStore
import app.room.model.ConfirmTimeModel
import io.reactivex.Observable

class ConfirmTimeRequest(private val id: String,
                         private val round: Int,
                         private val time: Long,
                         private val penalty: Int) : RoomRequest<String>() {

    override fun action3(): Observable<String> {
        return apiService.confirmRoomTime(ConfirmTimeModel(id, round, time, penalty))
            .map { "${SessionStore.room!!.id}_${AccountManager.userId!!}_$round" }
    }
}
