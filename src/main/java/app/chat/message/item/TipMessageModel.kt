/*
 * Builds a tip row model whose payload is the raw message content.
 */
package app.chat.message.item

import app.message.MessageModel

class TipMessageModel(
        message: MessageModel,
        state: Int
) : MessageItemModel<String>(
        message = message,
        state = state,
        payload = message.content
)
