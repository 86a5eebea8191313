package app.events

import app.mvi.Event
import app.mvi.Mutation

/**
 * Serves as both Mutation and Event, so one type fits either role.
 */
data class DeleteIndex(val index: Int): Mutation, Event
