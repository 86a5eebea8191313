/*
 * Holds two binding callbacks for rows. JoinBindBlock routes clicks on the join TextView through
 * JoinClickSelector to a ShareClickAction built from the row view, presenter and holder.
 * DeleteIndexBlock dispatches a DeleteIndex event for its stored index each time it is invoked.
 */
package app.competition.list

import android.view.View
import android.widget.TextView
import app.mvvm.EventBuilder
import app.mvvm.adapter.ViewHolder
import app.core.dispatchUpdate
import app.events.DeleteIndex
import com.lastcube.app.R

internal class JoinBindBlock(private val itemView: View, private val presenter: CaseItemPresenter, private val viewHolder: ViewHolder): (EventBuilder) -> Unit {

    override fun invoke(binder: EventBuilder) {
        val target = itemView.findViewById<TextView>(R.id.join)
        binder.add(JoinClickSelector, target, ShareClickAction(itemView, presenter, viewHolder))
    }
}

class DeleteIndexBlock(val index: Int) : () -> Unit {
  override fun invoke() {
    DeleteIndex(index).dispatchUpdate()
  }
}
