/*
 * Renders a room timer result as a chat bubble inside the shared frame. It tints both done-all
 * icons with the theme accent and writes either the raw message text or a formatted time into
 * content. updateAlignment shows alert for others and alertSend for the sender, then applies the
 * text tint.
 */
package app.chat.message.item

import android.view.View
import android.view.ViewGroup
import app.algorithm.sync.AccountManager
import app.permission.ThemeDisplay.observeTheme
import com.lastcube.app.R
import app.mvi.currentModel
import store.adapter.ViewHolder

class RoomTimeMessageDelegate : MessageDelegate<RoomTimeMessageViewModel>() {

    override fun createViewHolder(
            view: View,
            parent: ViewGroup
    ): ViewHolder {
        // The base frame is built first so itemView already holds the wrapped content with both
        // alert icons.
        return super.createViewHolder(
                view = view,
                parent = parent
        ).also { holder ->
            observeTheme {
                holder.itemView.alert.setColorFilter(accentColor)
                holder.itemView.alert.setImageResource(R.mipmap.ic_done_all_white)
                holder.itemView.alertSend.setColorFilter(accentColor)
                holder.itemView.alertSend.setImageResource(R.mipmap.ic_done_all_white)
            }
        }
    }

    override val layoutId = R.layout.item_message_room_time

    override fun bindViewHolder(
            viewHolder: ViewHolder,
            viewModel: RoomTimeMessageViewModel,
            position: Int
    ) {
        bindBase(
                viewHolder = viewHolder,
                viewModel = viewModel
        )
        bindModel(
                model = viewModel,
                disposable = viewHolder.disposables
        ) {
            bindTo(
                    contextSelector = RoomTimeSelector,
                    onNext = {
                        viewHolder.itemView.content.text = when {
                            // A negative time, such as -1, shows the message text unchanged. Zero
                            // or more is formatted by the account's timer setting together with
                            // the selected payload's penalty.
                            viewModel.currentModel.payload.time < 0 -> viewModel.currentModel.text
                            else -> AccountManager.timerSetting
                                    .format(
                                            viewModel.currentModel.payload.time,
                                            it.penalty
                                    )
                                    .toString()
                        }
                    },
                    onError = null
            )
        }
    }

    override fun updateAlignment(
            view: View,
            isSender: Boolean
    ) {
        super.updateAlignment(view, isSender)
        view.alertSend.visibility = when {
            isSender -> View.VISIBLE
            else -> View.GONE
        }
        view.alert.visibility = when {
            isSender -> View.GONE
            else -> View.VISIBLE
        }
        setContentTint(view.content, isSender)
    }

}
