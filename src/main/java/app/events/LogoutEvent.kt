package app.events

import app.mvi.Event

/**
 * Event only; a singleton, so all logouts are the same instance.
 */
object LogoutEvent: Event
