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
