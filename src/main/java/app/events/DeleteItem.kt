package app.events

import app.mvi.Event
import app.mvi.Mutation

/**
 * Equality is by position alone, so repeats at one index compare equal.
 */
data class DeleteItem(val position: Int): Mutation, Event
