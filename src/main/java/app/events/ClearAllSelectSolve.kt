package app.events

import app.mvi.Event
import app.mvi.Mutation

/**
 * Posted when the solve list leaves multi-select (and before each load): every row is unselected.
 */
object ClearAllSelectSolve : Event, Mutation
