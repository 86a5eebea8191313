package app.events

/**
 * Being a data class, two events with the same avatar string compare equal.
 */
data class SetAvatar(val avatar: String) : b.d.s, b.d.p
