package app.events

import app.mvi.Event
import app.mvi.Mutation

/**
 * A single shared instance usable both as an Event and as a Mutation.
 */
object DismissSignal : Event, Mutation
