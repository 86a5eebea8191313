/*
 * Shows a time separator row without the bubble frame. It implements ItemDelegate directly, so the
 * holder wraps the inflated view as is, and binding goes through ContentBinding instead of
 * bindBase.
 */
package app.chat.message.item

import android.view.View
import android.view.ViewGroup
import com.lastcube.app.R
import store.adapter.ItemDelegate
import store.adapter.ViewHolder

class TimeMessageDelegate : ItemDelegate<TimeMessageViewModel> {

    override fun createViewHolder(
            view: View,
            group: ViewGroup
    ): ViewHolder {
        return createHolder(
                delegate = this,
                view = view,
                group = group
        )
    }

    override val layoutId = R.layout.item_message_time

    override fun bindViewHolder(
            viewHolder: ViewHolder,
            viewModel: TimeMessageViewModel,
            position: Int
    ) {
        bindModel(
                model = viewModel,
                disposable = viewHolder.disposables,
                childBinding = ContentBinding(viewHolder.itemView)
        )
    }
}
