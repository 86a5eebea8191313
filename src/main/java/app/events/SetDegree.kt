package app.events

import app.mvi.Event
import app.mvi.Mutation

/**
 * Sets the degree.
 * @param degree The degree
 */
internal data class SetDegree(val degree: Int) : Mutation, Event
