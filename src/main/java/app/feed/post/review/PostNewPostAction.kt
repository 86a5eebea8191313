package app.feed.post.review

import app.api.ApiProvider
import app.comment2.PostNormalPostModel
import app.core.BaseEventSource
import app.data.api.ActiveItemFilter
import app.data.api.AlgorithmMapper
import app.download.ImageModel
import app.events.PostNewPost
import app.extension.loading
import app.mvi.Event
import app.mvi.Model
import app.mvi.Mutation
import app.permission.ioToMain
import app.upload.Uploader as QiniuUploader
import io.reactivex.Observable

/**
 * Store of PostNewPostActivity. On PostNewPost it uploads the post's images to the file cloud,
 * sends the post (post/normal/v1) and announces PostNewPostSuccess; it emits no mutation. type is
 * the activity's "Data" (DEFAULT_TYPE for a plain post); for a moments post on a product, subtitle
 * holds the product's content id.
 */
class PostNewPostAction(
    private val type: Int,
    private val id: String,
    private val headerText: String,
    private val subtitle: String
) : BaseEventSource() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    private val postModel = PostNewPostModel()

    override fun initialModel(): Model = postModel

    override fun reduce(model: Model, mutation: Mutation): Model = model

    override fun observe(event: Event): Observable<Mutation> {
        if (event is PostNewPost) {
            val post = event.model
            // The bundle is built once, so the request carries the algorithms linked in the text.
            val bundle = AlgorithmMapper.toAlgorithmBundle(post.algorithms)
            return QiniuUploader.uploadImages(post.images)
                .map(ActiveItemFilter.instance)
                .flatMap { images ->
                    @Suppress("UNCHECKED_CAST")
                    ApiProvider.apiService.getNormalPost(
                        PostNormalPostModel(
                            type, post.content, images as List<ImageModel>, post.videos, post.topicMap,
                            post.userMap, post.topics, post.atUsers, bundle.algorithms, bundle.tags,
                            bundle.notes, post.contentIds, emptyList(),
                            if (type != DEFAULT_TYPE) subtitle else ""
                        )
                    )
                }
                .ioToMain()
                .loading()
                .doOnNext(PostEventConsumer.INSTANCE)
                .flatMap { EmptyResultFunction.INSTANCE.apply(it) as Observable<*> }
                .map { it as Mutation }
        }
        return super.observe(event)
    }
}
