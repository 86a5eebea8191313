package app.events

import app.mvi.Mutation

/**
 * Payload-free singleton Mutation; it does not implement Event.
 */
object DismissAction : Mutation
