package app.events

import app.mvi.Event
import app.mvi.Mutation

/**
 * The ranking of one competition event changed: itemId is the competition id, itemName the event
 * and count the new ranking (-1 when not yet ranked).
 */
data class PuzzleItem(@JvmField val itemId: String, @JvmField val itemName: String, @JvmField val count: Int) : Mutation, Event
