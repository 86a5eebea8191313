/*
 * Optimistically likes a comment: it records the like locally, broadcasts the change, calls the
 * server, and sends the result to the like success and error consumers.
 */
package app.competition.actions

import app.api.apiService
import app.comment2.LikeCommentModel
import app.core.dispatchUpdate
import app.events.CommentLikeChanged
import app.list.model2.CachedRequest
import app.sync.store.LikeSync
import io.reactivex.Observable

class CommentLikeAction(
    val postId: String,
    val commentUserId: String,
    val commentId: String,
) : CachedRequest<Unit>() {

    override fun isCacheOnly(): Boolean {
        return true
    }

    override fun action(): Observable<Unit> {
        // Only when addContentIfAbsent returns true are the event sent and the server called;
        // otherwise the stream completes empty, so neither consumer sees an item.
        return if (LikeSync.addContentIfAbsent(commentId)) {
            CommentLikeChanged(commentId, true).dispatchUpdate()
            apiService.likeComment(LikeCommentModel(commentId, commentUserId, postId)).map {
            }
        } else Observable.empty()
    }

    override fun execute(): Observable<Unit> {
        return super.execute().doOnNext(
            LikeSuccessConsumer(this)
        ).doOnError(
            LikeErrorConsumer(this)
        )
    }


}
