package app.events

import app.mvi.Event
import app.mvi.Mutation

/**
 * Equal values give equal events, since data classes compare by fields.
 */
data class SetIntValue(val value: Int): Mutation, Event
