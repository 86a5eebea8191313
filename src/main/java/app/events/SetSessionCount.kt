package app.events

import app.mvi.Event
import app.mvi.Mutation

/**
 * The count is an unconstrained Int, and no range check happens here.
 */
data class SetSessionCount(val count: Int): Mutation, Event
