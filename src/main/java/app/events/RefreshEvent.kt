package app.events

import app.mvi.Event

/**
 * Singleton Event with no data; every use shares one instance.
 */
object RefreshEvent: Event
