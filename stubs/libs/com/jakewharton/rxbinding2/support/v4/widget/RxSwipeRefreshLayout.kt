/*
 * Stand-in for RxBinding 2's support-v4 Kotlin bindings of SwipeRefreshLayout
 * (com.jakewharton.rxbinding2.support.v4.widget), whose published artifact needs the old support
 * library: the same calls over AndroidX's SwipeRefreshLayout, built on RxBinding 2.2.0's base
 * module. Only the members the app calls.
 */
package com.jakewharton.rxbinding2.support.v4.widget

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jakewharton.rxbinding2.internal.Preconditions
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import io.reactivex.functions.Consumer

/** Each pull-to-refresh gesture of the layout, as Unit. */
fun SwipeRefreshLayout.refreshes(): Observable<Unit> = SwipeRefreshLayoutRefreshObservable(this)

/** Sets whether the layout shows its refreshing spinner. */
fun SwipeRefreshLayout.refreshing(): Consumer<in Boolean> = Consumer { isRefreshing = it }

private class SwipeRefreshLayoutRefreshObservable(private val view: SwipeRefreshLayout) : Observable<Unit>() {
    override fun subscribeActual(observer: Observer<in Unit>) {
        if (!Preconditions.checkMainThread(observer)) {
            return
        }
        val listener = Listener(view, observer)
        observer.onSubscribe(listener)
        view.setOnRefreshListener(listener)
    }

    private class Listener(
        private val view: SwipeRefreshLayout,
        private val observer: Observer<in Unit>
    ) : MainThreadDisposable(), SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            if (!isDisposed) {
                observer.onNext(Unit)
            }
        }

        override fun onDispose() {
            view.setOnRefreshListener(null)
        }
    }
}
