/*
 * Turns a view into its click Observable; ContentTextItem maps each click to a ContextAction.
 */
package app.dialog.rx

import android.view.View
import com.jakewharton.rxbinding2.view.clicks

val ViewClickStream = { view: View ->
    view.clicks()
}
