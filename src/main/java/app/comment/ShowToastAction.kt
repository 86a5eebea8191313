/*
 * When invoked, opens the image viewer on the comment's current image, paired with the holder's
 * image view and starting at index 0.
 */
package app.comment

import app.extension.showImageViewer
import app.feed.item.reply.PostViewHolder

class ShowToastAction(
        private val holder: PostViewHolder,
        private val comment: CommentItem
) : () -> Unit {
    override fun invoke() {
        val context = holder.itemView.context
        showImageViewer(context,
                listOf((comment.currentModel() as CommentModel).image),
                listOf(holder.imageView),
                0)
    }
}
