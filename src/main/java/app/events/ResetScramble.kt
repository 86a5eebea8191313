package app.events

import app.mvi.Event

/** Drops the held scrambles and produces a new one. */
object ResetScramble : Event
