/*
 * Declares a singleton event object with no data of its own.
 */
package app.events

import app.store.Event

object Marker : Event
