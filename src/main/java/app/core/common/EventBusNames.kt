package app.core.common

import app.core.toObservable as busEvents
import io.reactivex.Observable

/** The app's event bus (app.core.toObservable), under the package that some first-commit files import. */
fun <T> Class<T>.toObservable(): Observable<T> = busEvents()
