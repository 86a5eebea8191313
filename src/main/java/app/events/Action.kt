package app.events

import app.bus.Mutation

/**
 * A singleton Mutation without data, so receivers can only tell that it happened.
 */
object Action: Mutation {
    /** The object itself, under the name the day journal posts it by. */
    val instance: Action get() = this
}
