package app.events

import app.store.Mutation

/**
 * Sets the countdown count.
 * @param count The new value.
 */
data class Countdown(val count: Int) : Mutation
