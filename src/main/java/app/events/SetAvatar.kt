/*
 * Carries an avatar string and acts as both Mutation and Event.
 */
package app.events

data class SetAvatar(val avatar: String) : app.mvi.Mutation, app.mvi.Event
