/*
 * Turns each NoteAlgorithmDeleted into a list mutation for the recycler view model passed in,
 * reading that model's state at the moment the event arrives.
 */
package com.milerix.app.ui.person.setting.algorithm

import app.base.list.BaseRecyclerViewModel
import app.events.NoteAlgorithmDeleted
import app.mvi.IMutation
import app.mvi.list.ItemListState
import app.mvi.list.currentState

import app.mvi.list.RemoveData
import app.ui.itemtitledescription.ItemTitleDescriptionModel
import io.reactivex.Observable
import io.reactivex.functions.Function

// Emits a RemoveData with the positions of the items that belong to the deleted note, or nothing if there are none
internal class RemoveIndexMapper constructor(private val recyclerViewModel: BaseRecyclerViewModel<*>) : Function<NoteAlgorithmDeleted, Observable<IMutation>> {
    override fun apply(t: NoteAlgorithmDeleted): Observable<IMutation> {
        // The state must be an ItemListState or the cast throws. Positions come out in ascending
        // order and every matching row is kept: ids 5, 7, 5 with noteId 5 give [0, 2].
        val index = (recyclerViewModel.currentState() as ItemListState).items.map { it.currentModel() }
            .mapIndexed { position, model ->
                position to (model is ItemTitleDescriptionModel && model.id == t.noteId)
            }
            .filter { it.second }
            .map { it.first }
        return if (index.isEmpty()) Observable.empty<IMutation>() else Observable.just<IMutation>(RemoveData(index))
    }
}
