/*
 * Turns a click on the arrow image into a popup menu built from algorithm_session, trimmed
 * according to the current SharedAlgorithmModel before it is shown; choices go to
 * MoreMenuItemListener.
 */
package app.algorithm.ui

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import app.algorithm.sync.AccountManager
import com.lastcube.app.R
import lib.reactor.EventBuilder
import lib.reactor.adapter.ViewHolder

class ArrowClickBinder(private val itemView: View, private val host: AlgorithmSessionDelegate, private val viewModel: AlgorithmSessionViewModel, private val viewHolder: ViewHolder) : Function1<EventBuilder, Unit> {
    override fun invoke(eventBuilder: EventBuilder) {
        eventBuilder.bindEvent(ClicksToUnit, itemView.findViewById<ImageView>(R.id.arrow)) {
            val context = itemView.context

            val popup = PopupMenu(context, itemView.findViewById<ImageView>(R.id.arrow))
            val inflater = popup.menuInflater
            inflater.inflate(R.menu.algorithm_session, popup.menu)
            val model = viewModel.currentModel() as SharedAlgorithmModel

            val localUserId = AccountManager.userId
            // Only the session's owner keeps the edit entry.
            if (model.userId != localUserId) {
                popup.menu.removeItem(R.id.edit)
            }

            // Detail is dropped only when both are empty; for example count 0 with 2 downloads
            // keeps it.
            if (model.count <= 0 && model.downloads == 0) {
                popup.menu.removeItem(R.id.detail)
            }

            popup.show()
            // Set after show, but still in place before any item can be tapped.
            popup.setOnMenuItemClickListener(MoreMenuItemListener(itemView, viewModel))
        }
    }
}
