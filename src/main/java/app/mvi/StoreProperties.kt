package app.mvi

import io.reactivex.Observable

/** The model the store holds now ([BaseViewModel.currentModel]), read as a property. */
val <M : Model> BaseViewModel<M>.currentModel: M
    get() = currentModel()

/** Every model of the store, the current one first ([BaseViewModel.model]). */
fun <M : Model> BaseViewModel<M>.modelChanges(): Observable<M> = model
