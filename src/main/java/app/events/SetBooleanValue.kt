/*
 * Wraps one Boolean and can be used as both Mutation and Event.
 */
package app.events

data class SetBooleanValue(val value: Boolean) : app.mvi.Mutation, app.mvi.Event
