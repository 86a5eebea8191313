package app.events

import app.mvi.Event
import app.mvi.Mutation
import cube.alg.ShapeIndex

/**
 * Both an Event and a Mutation, carrying one ShapeIndex.
 */
data class SetShape(val extra: ShapeIndex): Event, Mutation
