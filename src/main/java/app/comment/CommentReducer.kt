/*
 * Holds a post's state and keeps its like and reply counts up to date. transformMutation merges
 * four app-wide event streams, each filtered against this holder, with the local mutation stream.
 * reduce then applies each mutation to the state by editing the state object in place and
 * returning the same instance it was given.
 */
package app.comment

import app.base.Model
import app.base.Mutation
import app.base.item.ItemHolder
import app.core.toObservable as eventsOf
import app.events.CommentAdded
import app.events.CommentDeleted
import app.events.PostLikeChanged
import app.events.ReplyAdded
import app.events.SetLike
import io.reactivex.Observable
import kotlin.math.max

open class CommentReducer<T: PostState>(initModel: T)
    : ItemHolder<T>() {
    private val initial = initModel
    
    override fun reduce(
        model: T,
        mutation: Mutation
    ): T {
        // The cast to PostState lets the shared counters be read and written whatever T is.
        val state = model as PostState
        // Any other mutation falls through, and the model comes back unchanged.
        when {
            // A like change applies only when the flag differs. With liked false and likeCount 5,
            // SetLike(true) gives true and 6, and a second SetLike(true) leaves 6, so a repeated
            // event does not count twice.
            mutation is SetLike -> {
                val currentLiked = state.liked
                val newLiked = mutation.like
                state.apply {
                    if (currentLiked != newLiked) liked = newLiked
                    if (currentLiked != newLiked) likeCount = (
                        if (newLiked) (state.likeCount + 1) else (state.likeCount - 1)
                    )
                }
            }
            mutation is CommentAdded -> state.replyCount = state.replyCount + 1
            mutation is ReplyAdded -> state.replyCount = state.replyCount + 1
            // The count is floored at zero, so a delete when replyCount is 0 leaves it at 0.
            mutation is CommentDeleted -> state.replyCount = (
                max(state.replyCount - 1, 0)
            )
        }
        
        return   model
    }
    
    override fun transformMutation(
        mutation: Observable<Mutation>
    ): Observable<Mutation> {
        // The local mutation stream is merged last; PostLikeChanged events go through
        // RecordIdMapper to become a Mutation before they join the merge.
        return Observable
            .mergeArray<Mutation>(
                CommentAdded::class.java.eventsOf()
                    .filter(ReplyIdFilter(this)),
                ReplyAdded::class.java.eventsOf()
                    .filter(ParentIdFilter(this)),
                CommentDeleted::class.java.eventsOf()
                    .filter(TagIdFilter(this)),
                PostLikeChanged::class.java.eventsOf()
                    .filter(ChildRecordFilter(this))
                    .map(RecordIdMapper.INSTANCE) as Observable<Mutation>,
                mutation
            )
    }
    
    override fun initialModel(): T = initial
    
    companion object {
        const val VIEW_TYPE = 0
    }
}
