@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.extension

import android.app.Activity
import android.content.Context
import app.core.createProgressDialog
import app.util.ext.LoadingTransformer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

fun <T> Observable<T>.withLoading(delay: Int = 0): Observable<T> = compose(LoadingTransformer(delay))

/** [withLoading] as Java callers call it with Kotlin's default mask (bit 1 set: [delay] takes its default). */
fun <T> Observable<T>.withLoading(delay: Int, mask: Int): Observable<T> = withLoading(if (mask and 1 != 0) 0 else delay)

/** The loading dialog of the current screen while this stream runs (see [withLoading]). */
fun <T> Observable<T>.loading(): Observable<T> = withLoading()

/**
 * A loading dialog over [context] while this stream runs: an activity gets a dialog of its own,
 * shown on subscribe and dismissed when the stream ends, fails or is disposed; any other context
 * falls back to the current screen's dialog.
 */
fun <T> Observable<T>.loading(context: Context): Observable<T> {
    if (context !is Activity) return withLoading()
    return Observable.defer {
        val dialog = createProgressDialog(context)
        this
            .doOnSubscribe { if (!context.isFinishing) dialog.show() }
            .doFinally { AndroidSchedulers.mainThread().scheduleDirect { if (dialog.isShowing) dialog.dismiss() } }
    }
}
