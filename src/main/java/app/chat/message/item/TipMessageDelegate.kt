/*
 * Shows a system tip line without the bubble frame. It colors content with the theme's secondary
 * text color when the holder is created and binds the tip text into it.
 */
package app.chat.message.item

import android.view.View
import android.view.ViewGroup
import app.permission.ThemeDisplay.observeTheme
import com.lastcube.app.R
import store.adapter.ItemDelegate
import store.adapter.ViewHolder

class TipMessageDelegate : ItemDelegate<TipMessageViewModel> {

    override fun createViewHolder(
            view: View,
            parent: ViewGroup
    ): ViewHolder {
        // Runs once per created holder rather than per bind, so binding only has to set the text.
        observeTheme {
            view.content.setTextColor(secondaryTextColor)
        }
        return createHolder(
                delegate = this,
                view = view,
                group = parent
        )
    }

    override val layoutId = R.layout.item_message_tip

    override fun bindViewHolder(
            viewHolder: ViewHolder,
            viewModel: TipMessageViewModel,
            position: Int
    ) {
        bindModel(
                model = viewModel,
                disposable = viewHolder.disposables
        ) {
            bindTo(
                    contextSelector = TipTextSelector,
                    onNext = {
                        viewHolder.itemView.content.text = it
                    },
                    onError = null
            )
        }
    }

}
