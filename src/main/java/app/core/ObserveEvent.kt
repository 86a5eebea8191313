package app.core

import io.reactivex.Observable

/** The events of [type] published on the app's event bus from now on. */
fun <T> observeEvent(type: Class<T>): Observable<T> = type.toObservable()

/** The events of this class published on the app's event bus from now on. */
@JvmName("observeEventOf")
fun <T> Class<T>.observeEvent(): Observable<T> = toObservable()

/** Publishes this object on the app's event bus (the receiver form of [dispatchUpdate]). */
@JvmName("dispatchUpdateOf")
fun Any.dispatchUpdate() = dispatchUpdate(this)
