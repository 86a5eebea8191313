/*
 * Carries one password string as both Mutation and Event, compared by value.
 */
package app.events

data class SetPassword(val password: String) : app.mvi.Mutation, app.mvi.Event
