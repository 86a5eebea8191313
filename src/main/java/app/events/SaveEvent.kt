package app.events

/**
 * Singleton marker without payload; implements neither Mutation nor Event.
 */
object SaveEvent
