/*
 * Turns a tag-deleted event into a list mutation: it finds the rows whose tag id matches and emits
 * one RemoveData with their positions.
 */
package com.milerix.app.ui.person.setting.common

import io.reactivex.Observable
import io.reactivex.functions.Function
import app.base.list.BaseRecyclerViewModel
import app.base.list.BaseListReducer
import app.mvi.list.RecyclerViewModel
import app.events.SolveTagDeleted
import app.settings.color.SolveTagItemModel
import shared.mvi.Mutation
import shared.mvi.list.RemoveData

class RemoveTagMapper(private val recyclerViewModel: BaseRecyclerViewModel<*>) : Function<SolveTagDeleted, Observable<Mutation>> {
    /** Over the rows of a list screen, whose store is a request list. */
    constructor(store: BaseListReducer<RecyclerViewModel>) : this(store.reducer as BaseRecyclerViewModel<*>)

    override fun apply(t: SolveTagDeleted): Observable<Mutation> {
        // Every matching row is kept, so the same id on rows 1 and 3 of [header, a, b, a] gives
        // [1, 3].
        val index = recyclerViewModel.currentModel().items
                .map { it }
                .mapIndexed { index, model ->
                    val boolean = model is SolveTagItemModel && model.id == t.id
                    index to boolean
                }
                .filter { it.second }
                .map { it.first }
        // If no row matches, nothing is emitted, so the list stays as it is.
        return if (index.isEmpty()) Observable.empty() else Observable.just<Mutation>(RemoveData(index))
    }
}
