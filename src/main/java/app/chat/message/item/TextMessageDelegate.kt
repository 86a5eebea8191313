/*
 * Shows a plain text message inside the inherited bubble frame. After bindBase it binds the
 * message text into content and tints that text by whether the current user sent it.
 */
package app.chat.message.item

import com.lastcube.app.R
import store.adapter.ViewHolder

class TextMessageDelegate : MessageDelegate<TextMessageViewModel>() {

    override fun bindViewHolder(
            viewHolder: ViewHolder,
            viewModel: TextMessageViewModel,
            position: Int
    ) {
        bindBase(
                viewHolder = viewHolder,
                viewModel = viewModel
        )
        viewHolder.itemView.run {
            bindModel(
                    model = viewModel,
                    disposable = viewHolder.disposables
            ) {
                bindTo(
                        contextSelector = TextSelector,
                        onNext = { content?.text = it },
                        onError = null
                )
                // The tint follows isSender so the sender's text stays readable on the accent
                // bubble.
                bindTo(
                        contextSelector = SenderSelector,
                        onNext = {
                            if (content != null) {
                                setContentTint(content, it)
                            }
                        },
                        onError = null
                )
            }
        }
    }

    override val layoutId = R.layout.item_message_text

}
