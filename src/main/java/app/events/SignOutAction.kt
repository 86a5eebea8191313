package app.events

import app.mvi.Event

/**
 * Payload-free singleton Event; it does not implement Mutation.
 */
object SignOutAction : Event
