package app.events

import app.mvi.Mutation

/**
 * Singleton Mutation without fields; all uses share one instance.
 */
object ClearSolvesEvent : Mutation
