package app.core.common

/**
 * Posted when the backend reports the account blocked; the main screen logs the account out.
 */
object UserKickOuted
