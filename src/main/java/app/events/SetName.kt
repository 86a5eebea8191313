package app.events

import app.mvi.Event
import app.mvi.Mutation

/**
 * It is both a Mutation and an Event, carrying only the name.
 */
data class SetName(val name: String): Mutation, Event
