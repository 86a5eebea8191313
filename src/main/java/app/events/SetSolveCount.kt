package app.events

import app.mvi.Event
import app.mvi.Mutation

/**
 * Both Mutation and Event; equality and hashing depend only on count.
 */
data class SetSolveCount(val count: Int) : Mutation, Event
