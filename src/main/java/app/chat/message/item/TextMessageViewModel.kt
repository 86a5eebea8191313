/*
 * Wraps a text message as a row view model whose data is built once from the message and state.
 */
package app.chat.message.item

import app.message.MessageModel

class TextMessageViewModel(
        message: MessageModel,
        state: Int
) : MessageViewModel<TextMessageModel, String>() {

    override val itemData = TextMessageModel(
            message = message,
            state = state
    )

}
