package app.permission

import io.reactivex.Observable

/** The value as a one-item stream, written as a call on the value (`0.just()`). */
fun <T : Any> T.just(): Observable<T> = Observable.just(this)
