package app.events

import app.mvi.Event

/**
 * A singleton Event without payload, so every post is the same instance.
 */
object Dismiss2: Event
