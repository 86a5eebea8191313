package app.competition.actions

import app.feed.detail.PostDetailItemContent
import app.list.model2.CombinedListRequest
import app.post.CommentModel
import app.post.PostModel

class PostCommentRequest(id: String) : CombinedListRequest(
    PostByIdRequest(id), HotCommentsSource(id)
) {

    /**
     * These casts throw unless item1 is a PostModel and item2 a CommentModel.
     */
    override fun createModel(item1: Any, item2: Any) = PostDetailItemContent(
        item1 as PostModel,
        item2 as CommentModel
    )
}
