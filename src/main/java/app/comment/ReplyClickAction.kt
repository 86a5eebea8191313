/*
 * Click handler that uses startIfLoggedIn on the holder's view context to run
 * OpenCommentInputAction for this comment.
 */
package app.comment

import app.feed.item.reply.PostViewHolder
import app.image.startIfLoggedIn

class ReplyClickAction(
        private val holder: PostViewHolder,
        private val comment: CommentItem
) : () -> Unit {
    override fun invoke() {
        val context = holder.itemView.context
        context.startIfLoggedIn(OpenCommentInputAction(holder, comment))
    }
}
