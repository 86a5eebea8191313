package app.events

import app.mvi.Event
import app.mvi.Mutation
import cube.alg.NotationBase

/**
 * List entries may be null; it is both an Event and a Mutation.
 */
data class SetThumbnailExtras(val list: List<NotationBase?>): Event, Mutation
