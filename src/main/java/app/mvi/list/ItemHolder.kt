package app.mvi.list

import app.mvi.BaseViewModel
import app.mvi.Event
import app.mvi.Model
import app.mvi.Mutation
import io.reactivex.Observable

/**
 * The store of one list item: the adapter shows it with the ItemDelegate that the screen picks
 * for it.
 */
abstract class ItemHolder<M : Model> : BaseViewModel<M>() {

    /** The model a holder starts with, for holders that give it as a value. */
    open val itemData: M? = null

    /** The model a holder starts with, for holders that build it themselves; itemData unless overridden. */
    open fun getInitialModel(): M? = itemData

    override fun initialModel(): M = getInitialModel() ?: throw IllegalStateException("${javaClass.name} gives no model")

    /** A holder whose model no event changes keeps it. */
    override fun reduce(model: M, mutation: Mutation): M = model

    override fun handleEvent(event: Event): Observable<Mutation> = onEvent(event)

    /** The same hook as [observe], under the name some holders override. */
    open fun onEvent(event: Event): Observable<Mutation> = Observable.empty()

    /** The model the holder holds now, under the name the item delegates read. */
    val currentState: M
        get() = currentModel()

    /** The store behind the item: the holder itself. */
    val viewModel: ItemHolder<M>
        get() = this
}

/** Marks the holder of the list's trailing load-more item. */
interface ItemDelegateMarker
