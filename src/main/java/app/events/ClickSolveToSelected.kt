package app.events

import app.mvi.Event
import app.mvi.Mutation

/**
 * Both a Mutation and an Event, carrying whether the click adds or removes.
 */
data class ClickSolveToSelected(@JvmField val isAdd: Boolean) : Mutation, Event
