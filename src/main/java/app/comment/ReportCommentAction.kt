/*
 * Reads the user, post and comment ids from the comment's current model at invoke time, not at
 * construction. It then passes them with the holder's context to ShowReportMenuHandler through
 * startIfLoggedIn.
 */
package app.comment

import app.events.ShowReportMenuHandler
import app.feed.item.reply.PostViewHolder
import app.image.startIfLoggedIn

class ReportCommentAction(
        private val holder: PostViewHolder,
        private val comment: CommentItem
) : () -> Unit {
    override fun invoke() {
        val context = holder.itemView.context
        // The cast throws if the current model is not a CommentModel.
        val userId = (comment.currentModel() as CommentModel).userId
        val postId = (comment.currentModel() as CommentModel).postId
        val commentId = (comment.currentModel() as CommentModel).commentId
        context.startIfLoggedIn(ShowReportMenuHandler(userId, context, postId, commentId))
    }
}
