/*
 * Maps a view to its stream of click events from RxBinding.
 */
package app.dialog.rx

import android.view.View
import com.jakewharton.rxbinding2.view.clicks

val ClickEventMapper = { view: View ->
    view.clicks()
}
