package app.events

import app.mvi.Event
import app.mvi.Mutation

/**
 * Singleton usable as Mutation or Event, carrying no data at all.
 */
object ReloadEvent : Mutation, Event
