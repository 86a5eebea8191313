package app.events

import app.model.WcaUser
import app.store.Event
import app.store.Mutation

/**
 * Set current WCA user info.
 * @param user The WCA user model.
 */
internal data class SetWCAUser(val user: WcaUser) : Event, Mutation
