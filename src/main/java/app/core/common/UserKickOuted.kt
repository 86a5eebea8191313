package app.core.common

/**
 * Posted when the server no longer accepts the user's sign-in; the main screen logs out.
 */
object UserKickOuted
