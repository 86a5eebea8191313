package app.core.data.model.message

/**
 * The room chat reads messages under this name; they are the socket and REST messages of
 * [app.message.MessageModel].
 */
typealias MessageModel = app.message.MessageModel

/**
 * Builds a message from the chat's own fields. A room message is addressed by its room, so [to]
 * is not stored; [state] holds the users the message concerns and [data] stays empty.
 */
fun MessageModel(
    fromUserId: String,
    to: String,
    id: String,
    roomId: String,
    messageType: Int,
    created: Long,
    state: List<String>,
    content: String
): app.message.MessageModel = app.message.MessageModel(
    id = id,
    conversation_id = roomId,
    content = content,
    from_user_id = fromUserId,
    type = messageType,
    created = created,
    users = state,
    data = ""
)
