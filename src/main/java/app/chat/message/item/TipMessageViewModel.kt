/*
 * Wraps a tip message as a row view model whose data is built once from the message and state.
 */
package app.chat.message.item

import app.message.MessageModel

class TipMessageViewModel(
        message: MessageModel,
        state: Int
) : MessageViewModel<TipMessageModel, String>() {

    override val itemData = TipMessageModel(
            message = message,
            state = state
    )

}
