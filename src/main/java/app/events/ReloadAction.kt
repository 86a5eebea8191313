package app.events

import app.mvi.Event
import app.mvi.Mutation

/**
 * Payload-free singleton usable both as a Mutation and as an Event.
 */
object ReloadAction : Mutation, Event
