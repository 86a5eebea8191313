package app.events

import app.mvi.Event
import app.mvi.Mutation

/**
 * Serves as Mutation and Event; equality follows the index alone.
 */
data class MainTabChanged(val index: Int): Mutation, Event
