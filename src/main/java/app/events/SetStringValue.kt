package app.events

import app.mvi.Event
import app.mvi.Mutation

/**
 * Usable as Mutation or Event; equality follows the string value.
 */
data class SetStringValue(val value: String): Mutation, Event
