package app.comment

import app.mvi.Model
import app.mvi.Mutation
import app.mvi.list.ItemHolder
import app.core.eventsOf
import app.events.CommentAdded
import app.events.CommentDeleted
import app.events.PostLikeChanged
import app.events.ReplyAdded
import app.events.SetLike
import io.reactivex.Observable
import kotlin.math.max

open class CommentReducer<T: PostState>(initModel: T)
    : ItemHolder<Model>() {
    private val model = initModel
    
    override fun reduce(
        model: Model,
        mutation: Mutation
    ): Model {
        // The state is mutated in place and the same instance is returned.
        val state = model as PostState
        when {
            mutation is SetLike -> {
                val currentLiked = state.getLiked()
                val newLiked = mutation.getLike()
                state.apply {
                    // The flag and count change only when the liked value actually flips. Liked
                    // with 5 likes plus SetLike(false) gives 4, and a repeated SetLike(false)
                    // leaves 4.
                    if (currentLiked != newLiked) setLiked(newLiked)
                    if (currentLiked != newLiked) setLikeCount(
                        if (newLiked) (state.getLikeCount() + 1) else (state.getLikeCount() - 1)
                    )
                }
            }
            // CommentAdded and ReplyAdded both add one reply.
            mutation is CommentAdded -> state.setReplyCount(state.getReplyCount() + 1)
            mutation is ReplyAdded -> state.setReplyCount(state.getReplyCount() + 1)
            // Clamped at zero, so a delete at 0 replies stays 0.
            mutation is CommentDeleted -> state.setReplyCount(
                max(state.getReplyCount() - 1, 0)
            )
        }
        
        return   state
    }
    
    override fun transformMutation(
        mutation: Observable<Mutation>
    ): Observable<Mutation> {
        // Global events pass handlers given this reducer before merging with the incoming
        // mutations. Only PostLikeChanged is mapped, via LikeMapper.
        return Observable
            .mergeArray(
                CommentAdded::class.java.eventsOf()
                    .filter(ReplyIdFilter(this)),
                ReplyAdded::class.java.eventsOf()
                    .filter(ParentIdFilter(this)),
                CommentDeleted::class.java.eventsOf()
                    .filter(TagIdFilter(this)),
                PostLikeChanged::class.java.eventsOf()
                    .filter(ChildRecordFilter(this))
                    .map(RecordIdMapper.INSTANCE),
                mutation
            )
    }
    
    override fun initialModel(): Model = model
    
    companion object {
        const val VIEW_TYPE = 0
    }
}
