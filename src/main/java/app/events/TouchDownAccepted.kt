package app.events

/** A touch down that the timer in front (enabled and current) takes as the start of a hold. */
object TouchDownAccepted
