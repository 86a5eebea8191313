package app.core

import io.reactivex.Observable

/** The events of [type] published on the app's event bus from now on (the journal row's name). */
fun <T> any(type: Class<T>): Observable<T> = type.toObservable()
