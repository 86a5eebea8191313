package app.events

import app.mvi.Event
import app.mvi.Mutation

/**
 * Both a Mutation and an Event; the value may be null.
 */
data class SetIntNullValue(val value: Int?) : Mutation, Event
