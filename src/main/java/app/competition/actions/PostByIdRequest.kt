package app.competition.actions

import app.api.apiService
import app.api.model.IdModel
import app.events.KeyedValue
import app.events.PostUpdated
import app.list.model2.CachedRequest
import app.post.PostModel
import io.reactivex.Observable

/**
 * Each post id gets its own cache entry in the "posts" group, and a loaded post is announced as
 * PostUpdated.
 */
class PostByIdRequest(val id: String) : CachedRequest<PostModel>(KeyedValue("posts", id, PostModel::class.java)) {

    override fun events(data: PostModel) = listOf(PostUpdated(data))

    override fun action(): Observable<PostModel> {
        // drops the stored like state of a post the server no longer knows
        return apiService.getPost(IdModel(id)).doOnError(PostErrorConsumer(this))
    }
}
