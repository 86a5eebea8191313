/*
 * Carries one Int index and acts as both Mutation and Event.
 */
package app.events

data class SetNavigationItem(val index: Int) : app.mvi.Mutation, app.mvi.Event
