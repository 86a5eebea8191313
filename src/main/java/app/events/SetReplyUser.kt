package app.events

import app.data.model2.SimpleUserModel
import app.store.Mutation

/**
 * Set user to reply for next comment creation.
 * @param user The user to reply to.
 */
internal data class SetReplyUser(val user: SimpleUserModel) : Mutation
