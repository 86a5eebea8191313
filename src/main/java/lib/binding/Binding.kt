package lib.binding

import android.view.View
import android.view.ViewGroup
import app.binding.BindingScope
import app.binding.toBind
import app.mvi.BaseViewModel
import app.mvi.Model
import app.mvi.list.ViewHolder
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/*
 * The binding DSL (app.binding) under the package name that some journal files import.
 */

/** The same as app.binding.bindModel: binds [store]'s models to views, for as long as [disposables] holds. */
fun <M : Model> bindModel(store: BaseViewModel<M>, disposables: CompositeDisposable, block: BindingScope<M>.() -> Unit) =
    store.toBind(disposables, block)

/**
 * [BindingScope.bindAction] for a [selector] written against the model's own class where the store
 * names only Model: [selector] reads a value from each model, [transform] (when given) works on the
 * stream of values, [updater] shows each value that gets through.
 */
@Suppress("UNCHECKED_CAST")
fun <M : Model, S : Model, T> BindingScope<M>.bind(
    selector: (S) -> T,
    updater: (T) -> Unit,
    transform: ((Observable<T>) -> Observable<T>)?
) = bindAction({ selector(this as S) }, { updater(this) }, transform as ((Observable<Any>) -> Observable<Any>)?)

/** The holder that an item delegate makes by default: a plain ViewHolder over [view]. */
fun createHolder(view: View, parent: ViewGroup): ViewHolder = app.binding.createHolder(view, parent)
