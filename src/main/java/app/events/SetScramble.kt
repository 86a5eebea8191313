package app.events

import app.sync.store.ScrambleModel
import app.mvi.Event
import app.mvi.Mutation

/**
 * This is both a Mutation and an Event, so it fits either role on the bus.
 */
data class SetScramble(val scramble: ScrambleModel): Mutation, Event
