package app.binding

import app.mvi.BaseViewModel
import io.reactivex.disposables.CompositeDisposable

/** The same as [toEventBind]: a row's view events (its buttons' clicks) bound for the row's store. */
fun BaseViewModel<*>.bindAction(disposables: CompositeDisposable, block: EventBindScope.() -> Unit) =
    toEventBind(disposables, block)
