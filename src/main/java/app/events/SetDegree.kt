package app.events

import app.store.Event
import app.store.Mutation

/**
 * Sets the degree.
 * @param degree The degree
 */
internal data class SetDegree(val degree: Int) : Mutation, Event
