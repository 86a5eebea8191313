/*
 * Turns a view into an RxBinding observable of its clicks.
 */
package app.dialog.rx

import android.view.View
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable

object ViewClicksMapper : (View) -> Observable<Unit> by { it.clicks() }
