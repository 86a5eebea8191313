/*
 * Declares a mutation event carrying an algorithm and an undo flag, which defaults to false.
 */
package app.events

import app.core.algorithm.Algorithm
import app.store.Event
import app.store.Mutation

data class AddAlgorithm(val algorithm: Algorithm, val undo: Boolean = false) : Mutation, Event
