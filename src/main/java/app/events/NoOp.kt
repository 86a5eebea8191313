package app.events

import app.mvi.Event

/**
 * A single shared Event with no payload, so every use is the same instance.
 */
object NoOp: Event
