/*
 * Picks the parsed timer payload from a room timer model, for use as a bindTo selector.
 */
package app.chat.message.item

import app.message.MessageRoomTimeModel

object RoomTimeSelector : (RoomTimeModel) -> MessageRoomTimeModel {

    override fun invoke(model: RoomTimeModel): MessageRoomTimeModel {
        return model.payload
    }

}
