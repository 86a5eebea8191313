/*
 * Builds a room timer row model whose payload Gson parses from message.data as a
 * MessageRoomTimeModel at construction; invalid JSON makes Gson throw here.
 */
package app.chat.message.item

import app.core.JsonUtils
import app.message.MessageModel
import app.message.MessageRoomTimeModel

class RoomTimeModel(
        message: MessageModel,
        state: Int
) : MessageItemModel<MessageRoomTimeModel>(
        message = message,
        state = state,
        payload = JsonUtils.gson.fromJson(
                /* json = */
                message.data,
                /* classOfT = */
                MessageRoomTimeModel::class.java
        )
)
