package app.events

import app.mvi.Event
import app.mvi.Mutation
import cube.alg.AlgorithmsExtra

/**
 * Works as Event and Mutation; equality delegates to the flat value.
 */
data class SetAlgorithmsExtra(val flat: AlgorithmsExtra): Event, Mutation
