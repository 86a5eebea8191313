package app.events

import app.mvi.Event

/** Deletes the solve the timer shows. */
object DeleteSolveEvent : Event
