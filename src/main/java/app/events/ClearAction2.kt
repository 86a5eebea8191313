package app.events

import app.mvi.Event
import app.mvi.Mutation

/**
 * Payload-free singleton that serves as both an Event and a Mutation.
 */
object ClearAction2 : Event, Mutation
