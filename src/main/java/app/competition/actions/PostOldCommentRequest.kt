package app.competition.actions

import app.feed.detail.PostDetailItemContent
import app.list.model2.CombinedListRequest
import app.post.CommentModel
import app.post.PostModel

class PostOldCommentRequest(postId: String) : CombinedListRequest(
    PostByIdRequest(postId),
    OldCommentRequest(postId)
) {

    /**
     * Same pairing as PostNewCommentRequest, but the comments come from OldCommentRequest, whose
     * first page starts at 0.
     */
    override fun createModel(item1: Any, item2: Any) = PostDetailItemContent(
        item1 as PostModel,
        item2 as CommentModel
    )
}
