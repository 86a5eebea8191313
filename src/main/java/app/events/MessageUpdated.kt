/*
 * A Mutation carrying a single MessageModel, compared by value as a data class.
 */
package app.events

import app.message.MessageModel

data class MessageUpdated(val message: MessageModel) : app.mvi.Mutation
