package app.binding

import app.mvi.Model
import io.reactivex.Observable

/**
 * [BindingScope.bindAction] for selectors written against the model's own class where the store
 * names only Model: [selector] reads a value from each model, [updater] shows it.
 */
@Suppress("UNCHECKED_CAST")
fun <M : Model> BindingScope<M>.bind(
    selector: Function1<*, *>,
    updater: Function1<*, *>,
    transform: ((Observable<Any>) -> Observable<Any>)?
) = bindAction({ (selector as (Any?) -> Any?)(this) }, { (updater as (Any?) -> Any?)(this) }, transform)
