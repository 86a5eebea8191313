/*
 * Stand-in for RxBinding 2's recyclerview-v7 Kotlin bindings of RecyclerView
 * (com.jakewharton.rxbinding2.support.v7.widget), whose published artifact needs the old support
 * library: the same calls over AndroidX's RecyclerView, built on RxBinding 2.2.0's base module.
 * Only the members the app calls.
 */
package com.jakewharton.rxbinding2.support.v7.widget

import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.internal.Preconditions
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

/** Each scroll of the list. */
fun RecyclerView.scrollEvents(): Observable<RecyclerViewScrollEvent> = RecyclerViewScrollEventObservable(this)

private class RecyclerViewScrollEventObservable(private val view: RecyclerView) : Observable<RecyclerViewScrollEvent>() {
    override fun subscribeActual(observer: Observer<in RecyclerViewScrollEvent>) {
        if (!Preconditions.checkMainThread(observer)) {
            return
        }
        val listener = Listener(view, observer)
        observer.onSubscribe(listener)
        view.addOnScrollListener(listener.scrollListener)
    }

    private class Listener(
        private val view: RecyclerView,
        observer: Observer<in RecyclerViewScrollEvent>
    ) : MainThreadDisposable() {
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!isDisposed) {
                    observer.onNext(RecyclerViewScrollEvent(recyclerView, dx, dy))
                }
            }
        }

        override fun onDispose() {
            view.removeOnScrollListener(scrollListener)
        }
    }
}
