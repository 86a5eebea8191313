package app.events

/**
 * The password is held as a plain String, and equality compares it directly.
 */
data class SetPassword(val password: String) : b.d.s, b.d.p
