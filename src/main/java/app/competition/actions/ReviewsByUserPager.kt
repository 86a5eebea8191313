/*
 * Pages a user's reviews from ReviewsByUserSource and wraps each PostModel as a PostDatedItem.
 */
package app.competition.actions

import app.list.model2.TransformRequest
import app.post.PostModel

class ReviewsByUserPager(
    userId: String
) : TransformRequest<PostModel, DatedItem>(
    ReviewsByUserSource(userId)
) {
    override fun transform3(data: PostModel): DatedItem {
        return DatedItem.PostDatedItem(data)
    }
}
