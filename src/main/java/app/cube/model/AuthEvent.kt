package app.cube.model

/**
 * Published when the signed-in account changes (sign-in, sign-out); listeners refresh the account.
 */
object AuthEvent
