package app.chat.message.item

/** A message row's model under the name the chat list reads it by. */
typealias MessageModel = MessageItemModel<*>
