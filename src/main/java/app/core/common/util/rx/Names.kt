package app.core.common.util.rx

import app.permission.catchError as handleStreamErrors
import io.reactivex.Observable

/** The stream error handler (app.permission.catchError), under the package that some first-commit files import. */
fun <T> Observable<T>.catchError(snackBar: Boolean = false, delay: Int = 0, customHandler: ((Throwable) -> Unit)? = null): Observable<T> =
    handleStreamErrors(snackBar, delay, customHandler)
