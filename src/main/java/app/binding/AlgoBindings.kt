package app.binding

import app.mvi.BaseViewModel
import app.mvi.Model
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/** View-to-store bindings of [store] (clicks and the like), kept in [disposables]. */
fun bindClickTo(store: BaseViewModel<*>, disposables: CompositeDisposable, block: EventBindScope.() -> Unit) =
    store.toEventBind(disposables, block)

/** [BindingScope.bind] with the scope as first argument. */
fun <M : Model> bind(
    scope: BindingScope<M>,
    selector: (M) -> Any?,
    updater: Function1<*, *>,
    transform: ((Observable<Any>) -> Observable<Any>)?
) = scope.bind(selector, updater, transform)

/**
 * [bindItem] for a block written against the model type that the item's store holds (a subtype of
 * the store's declared model type).
 */
@JvmName("bindItemAs")
@Suppress("UNCHECKED_CAST")
fun <S : Model> BaseViewModel<*>.bindItem(disposables: CompositeDisposable, block: (BindingScope<S>) -> Unit) =
    block(BindingScope(this as BaseViewModel<S>, disposables))

/**
 * [BindingScope.add] with a getter written against the model type that the store holds (a subtype
 * of the store's declared model type) and an action that takes the value as receiver.
 */
@JvmName("addAs")
@Suppress("UNCHECKED_CAST")
fun <M : Model, S : Model, T> BindingScope<M>.add(getter: (S) -> T, action: T.() -> Unit, transform: ((Observable<Any>) -> Observable<Any>)?) =
    (this as BindingScope<S>).bindAction({ getter(this) }, action, transform)

/** The same, with a transform written for the stream of the getter's values. */
@JvmName("addAsTransformed")
@Suppress("UNCHECKED_CAST")
fun <M : Model, S : Model, T> BindingScope<M>.add(getter: (S) -> T, action: T.() -> Unit, transform: (Observable<T>) -> Observable<T>) =
    (this as BindingScope<S>).bindAction({ getter(this) }, action, transform as (Observable<Any>) -> Observable<Any>)
