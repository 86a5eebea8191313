/*
 * Loads pages of comments, cached under a per-user key, using the creation time of the last loaded
 * item as the paging cursor.
 */
package app.competition.actions

import app.api.apiService
import app.api.model.CreatedModel
import app.core.toListData
import app.events.KeyedValue
import app.list.ListWrapper
import app.list.model2.BaseRequest
import app.post.CommentModel
import io.reactivex.Observable

class CommentsByUserSource(
    userId: String,
) : BaseRequest<CommentModel>(
    KeyedValue(
        "comments",
        "at+$userId",
        CommentModel::class.java
    )
) {
    override fun action2(): Observable<ListWrapper<CommentModel>> {
        // The first page has no last item, so it starts from the current time.
        return toListData(
            apiService.listMentionComments(
                CreatedModel(
                    last?.created ?: System.currentTimeMillis()
                )
            )
        )
    }
}
