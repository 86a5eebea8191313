package app.feed.item.reply

import android.view.View
import android.view.ViewGroup
import app.arch.ext.add
import app.binding.toBind
import app.comment.CommentBinder
import app.permission.theme
import com.lastcube.app.R

class ReplyItemDelegate : CommentBinder<CommentItem>() {
    override fun layoutId(): Int = R.layout.item_comment_reply_layout

    override fun createViewHolder(v: View, parent: ViewGroup): PostViewHolder {
        // The base holder is built first; then theme colors and touch listeners go onto the row.
        val holder = super.createViewHolder(v, parent)
        theme { ReplyThemeBinder(v)(this) }
        return holder
    }

    override fun bind(viewHolder: PostViewHolder, viewModel: CommentItem, position: Int) {
        super.bind(viewHolder, viewModel, position)
        val v = viewHolder.itemView
        viewModel.toBind(viewHolder.scope) {
            // Adds the reply list binding on top of the comment binding set up by super.bind.
            add(ReplyTextJoiner, ReplyListBinder(this@ReplyItemDelegate, viewModel, v))
        }
    }

}
