package app.competition.actions

import app.list.model2.MergeRequest

class UserPostsRequest2(userId: String) : MergeRequest(
    ReviewsByUserPager(userId),
    CommentsByUserPager(userId)
) {

    /**
     * Both pagers must yield DatedItem values, or this cast throws.
     */
    override fun sortKey(item: Any) = (item as DatedItem).date
}
