package app.events

/**
 * Implements neither Event nor Mutation, so it cannot go where those types are required.
 */
object SkipSignal
