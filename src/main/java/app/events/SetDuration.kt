package app.events

import app.mvi.Event
import app.mvi.Mutation

/**
 * The duration is a plain Int with no unit or range enforced here.
 */
data class SetDuration(val duration: Int): Mutation, Event
