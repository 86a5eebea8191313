/*
 * Item holder for a centered text row, seeded with a state built from the constructor text. It
 * turns ContextAction events into whatever emptyEvents returns, which subclasses override.
 */
package app.ui.items.centertext

import android.content.Context
import app.events.ContextAction
import io.reactivex.Observable
import mvi.Event
import mvi.Model
import mvi.Mutation
import mvi.adapter.ItemHolder

open class CenterTextViewModel(content: String) : ItemHolder<CenterTextState>() {
    internal open val state = CenterTextState(content)

    override fun handleEvent(event: Event): Observable<Mutation> {
        return when (event) {
            is ContextAction -> emptyEvents(event.context)
            else -> {
                // Other events still reach super.handleEvent, but its return value is not used;
                // callers get an empty stream.
                super.handleEvent(event)
                Observable.empty()
            }
        }
    }

    /**
     * The default returns an empty stream, so a click produces no mutations.
     */
    open fun emptyEvents(context: Context): Observable<Mutation> = Observable.empty()

    override fun initialModel(): CenterTextState = state
}
