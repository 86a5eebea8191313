/*
 * Optimistically likes a post in the same way as the comment version: local record, change event,
 * server call, then the vote success and error consumers.
 */
package app.competition.actions

import app.api.apiService
import app.comment2.LikePostModel
import app.core.dispatchUpdate
import app.events.PostLikeChanged
import app.list.model2.CachedRequest
import app.sync.store.LikeSync
import io.reactivex.Observable

class PostLikeAction(
    val postUserId: String,
    val postId: String,
) : CachedRequest<Unit>() {

    override fun isCacheOnly(): Boolean {
        return true
    }

    override fun action(): Observable<Unit> {
        // Only when addContentIfAbsent returns true are the event sent and the server called;
        // otherwise an empty stream reaches neither consumer.
        return if (LikeSync.addContentIfAbsent(postId)) {
            PostLikeChanged(postId, true).dispatchUpdate()
            apiService.likePost(LikePostModel(postUserId, postId)).map {
            }
        } else Observable.empty()

    }


    override fun execute(): Observable<Unit> {
        return super.execute().doOnNext(
            VoteSuccessConsumer(this)
        ).doOnError(
            VoteErrorConsumer(this)
        )
    }
}
