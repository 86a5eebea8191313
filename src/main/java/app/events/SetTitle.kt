/*
 * Carries one title string as both Mutation and Event, compared by value.
 */
package app.events

data class SetTitle(val title: String) : app.mvi.Mutation, app.mvi.Event
