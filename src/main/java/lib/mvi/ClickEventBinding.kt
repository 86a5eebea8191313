package lib.mvi

import app.binding.EventBindScope
import app.mvi.Event
import io.reactivex.Observable

/** Views whose clicks ([source]) each send their own event to a store. */
class ClickEventBinding<V>(val source: (V) -> Observable<Any>, val events: Array<Pair<V, Event>>) {

    /** Sends each view's event on each of its clicks, for as long as [scope] lasts. */
    fun bindIn(scope: EventBindScope) = events.forEach { (view, event) -> scope.add(source, view) { event } }
}
