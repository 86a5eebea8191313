/*
 * Opens InputCommentActivity with the holder's context for the item's current CommentModel; the
 * String argument is not read.
 */
package app.comment

import app.feed.item.reply.PostViewHolder
import com.milerix.app.ui.feed.InputCommentActivity

class OpenCommentInputAction(
    private val holder: PostViewHolder,
    private val viewModel: CommentItem
) : (String) -> Unit {
    override fun invoke(it: String) {
        val context = holder.itemView.context
        
        InputCommentActivity.start(context, viewModel.currentModel() as CommentModel)
    }
}
