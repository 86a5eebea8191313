package app.events

import app.color.DialModel
import app.mvi.Event
import app.mvi.Mutation

/**
 * Star projections accept a DialModel of any type arguments here.
 */
data class SetTemplate(val model: DialModel<*, *>): Mutation, Event
