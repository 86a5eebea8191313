/*
 * Routes every text change in the row's url EditText through TextChangesSelector and
 * TextToModelMapper, producing a SetStringValue for each change.
 */
package app.competition.list

import android.view.View
import android.widget.EditText
import app.mvvm.EventBuilder
import com.lastcube.app.R

internal class UrlInputBinding(private val itemView: View): (EventBuilder) -> Unit {

    override fun invoke(binder: EventBuilder) {
        binder.add(TextChangesSelector, itemView.findViewById<EditText>(R.id.url), TextToModelMapper)
    }
}
