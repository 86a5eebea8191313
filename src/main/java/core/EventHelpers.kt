package core

import app.core.toObservable
import io.reactivex.Observable

/**
 * The app's bus events of [type] from now on. [sticky] and [count] name how the bus would replay
 * earlier events; the bus here keeps none, so every event posted after subscribing arrives.
 */
@Suppress("UNUSED_PARAMETER")
fun <T> observeEvent(type: Class<T>, sticky: Boolean, count: Int): Observable<T> = type.toObservable()
