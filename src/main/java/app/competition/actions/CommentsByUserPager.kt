/*
 * Pages a user's comments from CommentsByUserSource and wraps each CommentModel as a
 * CommentDatedItem for date-ordered lists.
 */
package app.competition.actions

import app.list.model2.TransformRequest
import app.post.CommentModel

class CommentsByUserPager(userId: String) : TransformRequest<CommentModel, DatedItem>(
    CommentsByUserSource(userId)
) {
    override fun transform3(data: CommentModel): DatedItem {
        return DatedItem.CommentDatedItem(data)
    }
}
