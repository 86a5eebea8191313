package app.events

import app.mvi.Event
import app.mvi.Mutation

/**
 * Serves as Mutation and Event; equality follows the interval value.
 */
data class SetInterval(val interval: Int): Mutation, Event
