package app

import io.reactivex.disposables.CompositeDisposable

/**
 * Subscriptions that belong to no screen (like syncs, status requests started from a list): they
 * run on after the screen that started them is gone.
 */
object AppDisposables {
    val disposables = CompositeDisposable()
}
