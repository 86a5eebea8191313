/*
 * Loads a post's best comments page by page, cached under a per-post key, with the score and
 * creation time of the last item as a two-part cursor.
 */
package app.competition.actions

import app.api.apiService
import app.cube.model.DiskCache
import app.comment2.GetBestCommentModel
import app.core.toListData
import app.events.KeyedValue
import app.list.ListWrapper
import app.list.model2.BaseRequest
import app.post.CommentModel
import io.reactivex.Observable

class HotCommentsSource(
    val id: String,
) : BaseRequest<CommentModel>() {

    var store: DiskCache<CommentModel> = KeyedValue("comments",
        "hotPost+$id",
        CommentModel::class.java)
    override val cache: DiskCache<CommentModel>
        get() = store

    /**
     * Backs the overridden order property and starts at 2.
     */
    private var nextPage: Int = 2

    override var order: Int
        get() = nextPage
        set(value) { nextPage = value }

    override fun action2(): Observable<ListWrapper<CommentModel>> {
        // With no last item the cursor is Int.MAX_VALUE and the current time, so the first page
        // starts above any score.
        return toListData(
            apiService.listBestComments(
                GetBestCommentModel(
                    id,
                    last?.score ?: Int.MAX_VALUE,
                    last?.created ?: System.currentTimeMillis()
                )
            )
        )
    }
}
