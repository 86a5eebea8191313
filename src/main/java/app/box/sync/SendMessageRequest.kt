/*
 * Sends a chat message to a room by copying the id, conversation, type, content and data of a
 * MessageModel into the request body, and discards the reply.
 */
package app.box.sync

import app.api.apiService
import app.message.MessageModel
import app.room.model.SendRoomMessageModel
import io.reactivex.Observable

class SendMessageRequest(private val model: MessageModel) : RoomRequest<Unit>() {

    override fun action3(): Observable<Unit> {
        return with(model) {
            apiService.sendRoomMessage(
                SendRoomMessageModel(id, conversation_id, type, content, data)
            )
                .map { }
        }
    }
}
