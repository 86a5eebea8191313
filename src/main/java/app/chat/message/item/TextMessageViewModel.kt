package app.chat.message.item

import app.core.data.model.message.MessageModel

class TextMessageViewModel(
        message: MessageModel,
        state: Int
) : MessageViewModel<TextMessageModel, String>() {

    /**
     * The model is built once; only state and payload change afterwards.
     */
    override val model = TextMessageModel(
            message = message,
            state = state
    )

}
