package app.events

import app.mvi.Event
import app.mvi.Mutation

/**
 * Listed as Event first, but it still works as either type.
 */
data class RemoveSolutionEvent(val id: String): Event, Mutation
