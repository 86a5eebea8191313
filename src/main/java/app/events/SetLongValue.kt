package app.events

import app.mvi.Event
import app.mvi.Mutation

/**
 * Long counterpart of SetIntValue; usable as Mutation or Event.
 */
data class SetLongValue(val value: Long): Mutation, Event
