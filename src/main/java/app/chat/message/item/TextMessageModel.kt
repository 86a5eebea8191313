/*
 * Builds a text row model whose payload is the raw message content.
 */
package app.chat.message.item

import app.message.MessageModel

class TextMessageModel(
        message: MessageModel,
        state: Int
) : MessageItemModel<String>(
        message = message,
        state = state,
        payload = message.content
)
