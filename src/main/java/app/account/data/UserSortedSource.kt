package app.account.data

import app.list.model2.MergeRequest

class UserSortedSource(userId: String)
    : MergeRequest<FeedItem, FeedItem>(
        UserListSource(userId),
        UserFetchSource(userId)
) {
    /**
     * Timestamp is the key used to order items from both sources.
     */
    override fun sortKey(data: FeedItem): Comparable<*> {
        return data.timestamp
    }
}
