/*
 * Loads the review posts for an id page by page, cached under a per-id key. The cursor is the last
 * item's creation time, or the current time for the first page.
 */
package app.competition.actions

import app.api.apiService
import app.api.model.IdCreatedModel
import app.core.toListData
import app.events.KeyedValue
import app.list.ListWrapper
import app.list.model2.BaseRequest
import app.post.PostModel
import io.reactivex.Observable

class ReviewDetailSource(
    val id: String
) : BaseRequest<PostModel>(
    KeyedValue(
        "posts",
    "review+$id",
    PostModel::class.java
)) {

    override fun action2(): Observable<ListWrapper<PostModel>> {
        return toListData(
            apiService.listReviewPosts(
                IdCreatedModel(id, last?.created ?: System.currentTimeMillis())
            )
        )
    }
}
