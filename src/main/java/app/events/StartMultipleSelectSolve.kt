package app.events

import app.mvi.Event

/**
 * Posted when the solve list enters multi-select: a tap then selects a solve instead of opening
 * it.
 */
object StartMultipleSelectSolve : Event
