package app.events

import app.core.dispatchSticky
import app.core.dispatchUpdate

/** The app's event bus, for callers that choose whether an event is kept for later listeners. */
object RxBus {
    fun post(event: Any, sticky: Boolean) = if (sticky) dispatchSticky(event) else dispatchUpdate(event)
}
