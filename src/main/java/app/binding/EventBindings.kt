package app.binding

import io.reactivex.Observable

/** Runs [action] for each value of [source] on [view], as [bindEventTo] (a long press that opens a menu ...). */
fun <V, T> EventBindScope.bindEvent(source: (V) -> Observable<T>, view: V, action: () -> Unit) =
    bindEventTo(source, view, action)
