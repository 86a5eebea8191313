/*
 * Stand-in for RxBinding 2's support-v4 Kotlin bindings of ViewPager
 * (com.jakewharton.rxbinding2.support.v4.view), whose published artifact needs the old support
 * library: the same calls over AndroidX's ViewPager, built on RxBinding 2.2.0's base module.
 * Only the members the app calls.
 */
package com.jakewharton.rxbinding2.support.v4.view

import androidx.viewpager.widget.ViewPager
import com.jakewharton.rxbinding2.InitialValueObservable
import com.jakewharton.rxbinding2.internal.Preconditions
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

/** The selected page's position: the current one on subscribe, then each newly selected one. */
fun ViewPager.pageSelections(): InitialValueObservable<Int> = ViewPagerPageSelectedObservable(this)

private class ViewPagerPageSelectedObservable(private val view: ViewPager) : InitialValueObservable<Int>() {
    override fun subscribeListener(observer: Observer<in Int>) {
        if (!Preconditions.checkMainThread(observer)) {
            return
        }
        val listener = Listener(view, observer)
        observer.onSubscribe(listener)
        view.addOnPageChangeListener(listener)
    }

    override fun getInitialValue(): Int = view.currentItem

    private class Listener(
        private val view: ViewPager,
        private val observer: Observer<in Int>
    ) : MainThreadDisposable(), ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            if (!isDisposed) {
                observer.onNext(position)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onDispose() {
            view.removeOnPageChangeListener(this)
        }
    }
}
