package app.binding

import io.reactivex.Observable

/*
 * The bindings as the tag screen writes them: a getter and an action whose value types are only
 * known at run time (a getter typed Any? that gives the action's String), and clicks that run a
 * plain action.
 */

/** [bindValue] under the name the tag screen uses, for parts whose types don't meet at compile time. */
@JvmName("bindStateUntyped")
fun <M : app.mvi.Model> BindingScope<M>.bindState(getter: (Nothing) -> Any?, action: (Nothing) -> Any?, transform: ((Nothing) -> Any?)?) =
    bindValue(getter, action, transform)

/** Runs [action] on each click that [source] gives of [view] (a click that opens a picker ...). */
@JvmName("bindClicksTo")
fun <V, T> EventBindScope.bindClicks(source: (V) -> Observable<T>, view: V, action: () -> Unit) =
    bindEventTo(source, view, action)
