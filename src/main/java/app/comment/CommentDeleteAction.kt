/*
 * Click handler that flips the current comment's like: it reads the CommentModel and negates
 * liked, so true becomes false. It then starts a ToggleCommentLikeTask with the post, user and
 * comment ids through startIfLoggedIn.
 */
package app.comment

import app.feed.item.reply.PostViewHolder
import app.events.ToggleCommentLikeTask
import app.image.startIfLoggedIn

class CommentDeleteAction(
    private val holder: PostViewHolder,
    private val viewModel: CommentItem
) : () -> Unit {
    override fun invoke() {
        val context = holder.itemView.context
        val model = viewModel.currentModel() as CommentModel
        val like = !model.liked
        
        context.startIfLoggedIn(
            ToggleCommentLikeTask(
                like,
                model.postId,
                model.userId,
                model.commentId
            )
        )
    }
}
