package app.events

import app.mvi.Event
import app.mvi.Mutation

/**
 * Singleton usable as Mutation or Event, with no fields carried.
 */
object RefreshEvent2: Mutation, Event
