package app.events

import app.mvi.Event
import app.mvi.Mutation

/**
 * One shared instance with no data, so every dispatch is identical.
 */
object ScrambleSingleton : Mutation, Event
