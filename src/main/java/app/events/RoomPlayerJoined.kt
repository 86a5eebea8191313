/*
 * Carries one user id string. It implements neither Mutation nor Event.
 */
package app.events

data class RoomPlayerJoined(val userId: String)
