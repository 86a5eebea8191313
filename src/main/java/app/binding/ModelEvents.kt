package app.binding

import app.mvi.BaseViewModel
import app.mvi.Event
import app.mvi.Model
import app.mvi.Mutation
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/** The store's model replaced as a whole, as the edit screens' field bindings send it. */
data class ModelReplaced<M : Model>(val model: M) : Mutation, Event

/**
 * View-to-model bindings of one store: each value of a view's stream makes the store's next model
 * from its current one. The store's reduce applies [ModelReplaced].
 */
class ModelEventScope<M : Model>(val store: BaseViewModel<M>, val disposables: CompositeDisposable)

fun <M : Model> BaseViewModel<M>.bindEvents(disposables: CompositeDisposable, block: ModelEventScope<M>.() -> Unit) {
    ModelEventScope(this, disposables).block()
}

/** [reducer] makes the next model from the current one and each value of [source] over [view]. */
fun <M : Model, V, T> ModelEventScope<M>.bindEvent(source: (V) -> Observable<T>, view: V, reducer: (M, T) -> M) {
    disposables.add(source(view).subscribe { store.action.accept(ModelReplaced(reducer(store.currentModel(), it))) })
}

/**
 * [BindingScope.bindAction] with a plain getter and action, as the edit screens bind their fields;
 * [transform], when given, works on the values first (take the first only ...).
 */
@Suppress("UNCHECKED_CAST")
fun <M : Model, T> BindingScope<M>.bindMutation(getter: (M) -> T, action: (T) -> Unit, transform: ((Observable<T>) -> Observable<T>)?) =
    bindAction({ getter(this) }, { action(this) }, transform as ((Observable<Any>) -> Observable<Any>)?)
