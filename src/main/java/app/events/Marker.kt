package app.events

import app.mvi.Event

/**
 * A stateless singleton Event; every post delivers the same instance.
 */
object Marker : Event
