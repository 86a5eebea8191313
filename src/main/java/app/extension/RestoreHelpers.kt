@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.extension

import android.app.Activity
import io.reactivex.Observable

/** A step that runs for [activity]: its progress dialog shows over that screen while the stream runs. */
fun <T> Observable<T>.withActivity(activity: Activity): Observable<T> = withProgressDialog(activity)
