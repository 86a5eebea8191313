/*
 * Event and mutation carrying a new thumbnail shape.
 */
package app.events

import app.event.Event
import app.event.Mutation
import cube.alg.ShapeSpec

data class SetThumbnail(val thumbnail: ShapeSpec) : Event, Mutation
