package app.chat.message.item

import app.core.data.model.message.MessageModel

class TipMessageViewModel(
        message: MessageModel,
        state: Int
) : MessageViewModel<TipMessageModel, String>() {

    /**
     * The initial state comes from the caller; a MessageUpdated later sets it to 1.
     */
    override val model = TipMessageModel(
            message = message,
            state = state
    )

}
