package app.core

import io.reactivex.Observable

/** The events of [type] published on the app's event bus from now on (the selection bar's name). */
fun <T> toEventObservable(type: Class<T>): Observable<T> = type.toObservable()
