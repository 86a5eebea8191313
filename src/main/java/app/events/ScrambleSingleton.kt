package app.events

import app.mvi.Event
import app.mvi.Mutation

/**
 * One shared instance with no data, so every dispatch is identical.
 */
object ScrambleSingleton : Mutation, Event
{
    /** The object itself, for callers that name it instance. */
    @JvmStatic
    val instance: ScrambleSingleton get() = this
}
