package com.milerix.app.ui.algorithm

import app.algorithm.ui.SharedAlgorithmModel
import app.base.list.BaseListReducer
import app.mvi.Event
import app.mvi.Model
import app.mvi.Mutation
import app.mvi.list.ItemDelegate
import app.mvi.list.ItemHolder
import app.mvi.list.ItemList
import app.mvi.list.RecyclerViewModel
import com.milerix.app.box.AlgorithmSession
import com.milerix.middleware.ui.BaseRequestListActivity
import io.reactivex.Observable

/**
 * The paged list of stored sets that the per-puzzle set list stands on: each set becomes a row
 * through [wrapItem]; [refreshEvents] reload the list and [removalMutations] take rows out.
 */
abstract class SessionRequestListActivity : BaseRequestListActivity<AlgorithmSession>() {

    /** The list has no search field. */
    open val isSearchEnabled: Boolean = false

    /** The row of [model], the [position]th set of the list. */
    abstract fun wrapItem(position: Int, model: AlgorithmSession): Observable<Any>

    @Suppress("UNCHECKED_CAST")
    override fun createItem(index: Int, model: AlgorithmSession): Observable<out ItemHolder<out Model>> =
        wrapItem(index, model) as Observable<out ItemHolder<out Model>>

    open fun refreshEvents(): Observable<Event> = Observable.empty()

    open fun removalMutations(): Observable<Mutation> = Observable.empty()

    override fun emptyHeaderState(): Observable<out Event> = refreshEvents()

    override fun emptyFooterState(): Observable<out Mutation> = removalMutations()
}

/** A row delegate of the set list. */
typealias SessionItemDelegate = ItemDelegate<*>

/** A row of the set list. */
typealias SessionItemHolder = ItemHolder<out Model>

/** The set's id, as the set list reads it. */
val SharedAlgorithmModel.sessionId: String
    get() = id

/** The set's puzzle type, as the set list reads it. */
val SharedAlgorithmModel.type: Int
    get() = puzzle

/** The items of the list store now. */
fun BaseListReducer<RecyclerViewModel>.currentState(): ItemList = list().currentModel()
