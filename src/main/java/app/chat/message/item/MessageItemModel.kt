/*
 * Holds the row fields every chat item shares, copied once from a MessageModel. isSender is fixed
 * when the model is built, and only state and payload change later, in place, through reduce.
 */
package app.chat.message.item

import app.algorithm.sync.AccountManager
import app.message.MessageModel
import store.Model

open class MessageItemModel<T>(
        message: MessageModel,
        @JvmField
        var state: Int,
        var payload: T
) : Model {

    @JvmField
    val messageId = message.id

    val senderId = message.fromUserId

    val timestamp = message.created

    @JvmField
    val isSender = senderId == AccountManager.userId

    val text = message.content

}
