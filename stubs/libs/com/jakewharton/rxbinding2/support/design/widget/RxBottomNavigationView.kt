/*
 * Stand-in for RxBinding 2's design Kotlin bindings of BottomNavigationView
 * (com.jakewharton.rxbinding2.support.design.widget), whose published artifact needs the old
 * support library: the same calls over Material's BottomNavigationView, built on RxBinding
 * 2.2.0's base module. Only the members the app calls.
 */
package com.jakewharton.rxbinding2.support.design.widget

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jakewharton.rxbinding2.internal.Preconditions
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

/** The selected item: the checked one (if any) on subscribe, then each newly selected one. */
fun BottomNavigationView.itemSelections(): Observable<MenuItem> = BottomNavigationViewItemSelectionsObservable(this)

private class BottomNavigationViewItemSelectionsObservable(private val view: BottomNavigationView) : Observable<MenuItem>() {
    override fun subscribeActual(observer: Observer<in MenuItem>) {
        if (!Preconditions.checkMainThread(observer)) {
            return
        }
        val listener = Listener(view, observer)
        observer.onSubscribe(listener)
        view.setOnNavigationItemSelectedListener(listener)

        // Emit the initially checked item, if any.
        val menu = view.menu
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (item.isChecked) {
                observer.onNext(item)
                break
            }
        }
    }

    private class Listener(
        private val view: BottomNavigationView,
        private val observer: Observer<in MenuItem>
    ) : MainThreadDisposable(), BottomNavigationView.OnNavigationItemSelectedListener {
        override fun onNavigationItemSelected(item: MenuItem): Boolean {
            if (!isDisposed) {
                observer.onNext(item)
            }
            return true
        }

        override fun onDispose() {
            view.setOnNavigationItemSelectedListener(null)
        }
    }
}
