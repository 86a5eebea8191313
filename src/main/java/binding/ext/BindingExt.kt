package binding.ext

import android.view.View
import android.view.ViewGroup
import app.binding.BindingScope
import app.binding.add as bindingAdd
import app.mvi.BaseViewModel
import app.mvi.Model
import app.mvi.list.ViewHolder
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * The binding kit (app.binding) under the package the inbox rows import: the same functions,
 * handed on.
 */

fun <M : Model> BaseViewModel<M>.toBind(disposables: CompositeDisposable, block: BindingScope<M>.() -> Unit) =
    app.binding.toBind(this, disposables, block)

fun createHolder(view: View, parent: ViewGroup): ViewHolder = app.binding.createHolder(view, parent)

/** A row value read by a selector typed for the row's own model (the store's model is plain Model). */
fun <M : Model, S : Model, T> BindingScope<M>.add(getter: (S) -> T, action: T.() -> Unit, transform: ((Observable<Any>) -> Observable<Any>)?) =
    bindingAdd(getter, action, transform)


fun BaseViewModel<*>.toEventBind(disposables: CompositeDisposable, block: app.binding.EventBindScope.() -> Unit) =
    app.binding.toEventBind(this, disposables, block)

/** The scope's bindEvent, for a click source and action written as plain Java functions. */
@JvmName("bindEventFunctions")
fun app.binding.EventBindScope.bindEvent(source: Function1<*, *>, view: Any?, factory: Function1<*, *>) =
    bindingAdd(source, view, factory)
