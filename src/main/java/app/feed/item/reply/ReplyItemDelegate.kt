/*
 * Binds a comment row that shows replies below the comment. The CommentBinder parent does its own
 * holder setup and binding first. Theme changes restyle the row through ReplyThemeBinder. Each
 * bind connects the comment's joined reply text to ReplyListBinder.
 */
package app.feed.item.reply

import android.view.View
import android.view.ViewGroup
import app.mvi.list.ViewHolder
import app.binding.toBind
import app.comment.CommentBinder
import app.permission.observeTheme
import com.lastcube.app.R

class ReplyItemDelegate : CommentBinder<CommentItem>() {
    override val layoutId: Int get() = R.layout.item_comment_reply_layout

    override fun createViewHolder(v: View, parent: ViewGroup): PostViewHolder {
        val holder = super.createViewHolder(v, parent)
        // observeTheme runs ReplyThemeBinder on this row view with each theme it delivers.
        observeTheme { ReplyThemeBinder(v)(it) }
        return holder
    }

    override fun bindViewHolder(viewHolder: ViewHolder, viewModel: CommentItem, position: Int) {
        super.bindViewHolder(viewHolder, viewModel, position)
        val v = viewHolder.itemView
        viewModel.toBind(viewHolder.disposables) {
            // ReplyTextJoiner turns the model into one string, and ReplyListBinder redraws the
            // reply block from it; the binding is tied to the holder's disposables.
            add(ReplyTextJoiner, ReplyListBinder(this@ReplyItemDelegate, viewModel, v))
        }
    }

}
