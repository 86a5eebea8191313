/*
 * Keeps a room timer row in step with updates. On MessageUpdated it parses the new message data
 * into the payload, then lets the base reduce set state to 1.
 */
package app.chat.message.item

import app.core.JsonUtils
import app.message.MessageModel
import app.message.MessageRoomTimeModel
import app.events.MessageUpdated
import store.Mutation

class RoomTimeMessageViewModel(
        message: MessageModel,
        state: Int
) : MessageViewModel<RoomTimeModel, MessageRoomTimeModel>() {

    override val itemData: RoomTimeModel = RoomTimeModel(
            message = message,
            state = state
    )

    override fun reduce(
            model: RoomTimeModel,
            mutation: Mutation
    ): RoomTimeModel {
        return applyMutation(
                model = model,
                mutation = mutation
        )
    }

    fun applyMutation(
            model: RoomTimeModel,
            mutation: Mutation
    ): RoomTimeModel {
        when (mutation) {
            is MessageUpdated -> model.payload = JsonUtils.gson.fromJson(
                    /* json = */
                    mutation.message.data,
                    /* classOfT = */
                    MessageRoomTimeModel::class.java
            )
        }
        // Runs after the payload is replaced, so the returned model carries both the new data and
        // the updated state. The base result is ignored because it is this same instance.
        super.reduce(
                model = model,
                mutation = mutation
        )
        return model
    }

}
