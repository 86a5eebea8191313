package app.events

import app.mvi.Event
import app.mvi.Mutation

/**
 * Singleton that can be passed as either an Event or a Mutation.
 */
object NavigateBackEvent : Event, Mutation
