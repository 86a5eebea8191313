/*
 * Connects clicks on the row's sort label to a new SortMenuPresenter, which is built on each click
 * and run at once.
 */
package app.feed.item.sort

import android.view.View
import android.widget.TextView
import app.arch.EventBuilder
import com.lastcube.app.R

class SortEventBinder(val v: View, val holder: PostSortViewModel) : (EventBuilder) -> Unit {
    override fun invoke(builder: EventBuilder) {
        builder.add(SortClicksMapper, v.findViewById<TextView>(R.id.sort), { SortMenuPresenter(v, holder)() })
    }
}
