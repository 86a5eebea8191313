package binding.ktx

import app.binding.BindingScope
import app.binding.EventBindScope
import app.binding.bind as bindValue
import app.binding.toBind as bindModel
import app.binding.toEventBind as bindEvents
import app.mvi.BaseViewModel
import app.mvi.Model
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/** The binding kit's functions, under the package that some first-commit files import. */
fun <M : Model> BaseViewModel<M>.toBind(disposables: CompositeDisposable, block: BindingScope<M>.() -> Unit) =
    bindModel(disposables, block)

fun BaseViewModel<*>.toEventBind(disposables: CompositeDisposable, block: EventBindScope.() -> Unit) =
    bindEvents(disposables, block)

fun <M : Model> BindingScope<M>.bind(
    selector: Function1<*, *>,
    updater: Function1<*, *>,
    transform: ((Observable<Any>) -> Observable<Any>)?
) = bindValue(selector, updater, transform)

/** Runs [action] for each value of [source] over [view]. */
fun <V, T> EventBindScope.bindClick(source: (V) -> Observable<T>, view: V, action: () -> Any?) =
    add({ source(this) }, view) { action() }
