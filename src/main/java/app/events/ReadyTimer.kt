package app.events

import app.mvi.Event

/** Asks the timer to arm after a hold. */
object ReadyTimer : Event
