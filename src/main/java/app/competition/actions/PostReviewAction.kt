/*
 * Publishes a review with a rating, a title and pros, cons and verdict sections. Each section
 * becomes server content, and its uploaded images are written back by the matching setter.
 * ReviewRequestMapper builds the post from all three, the new post id is emitted, and
 * PostNewPostSuccess is sent as the event.
 */
package app.competition.actions

import app.data.api.ReviewRequestMapper
import app.data.api.ProsSetter
import app.data.api.ConsSetter
import app.data.api.VerdictSetter
import app.data.api.ActiveItemFilterAlt
import app.data.api.toAlgorithmBundle
import app.download.ImageModel
import app.events.PostNewPostSuccess
import app.comment2.ReviewServerContent
import app.list.model2.CachedRequest
import app.permission.ioToMain
import app.upload.QiniuUploader
import io.reactivex.Observable
import app.feed.post.review.PostContent
import app.post.PostIdModel

class PostReviewAction(
    val rating: Int,
    val topicId: String,
    val productionId: String,
    val title: String,
    val pros: PostContent,
    val cons: PostContent,
    val verdict: PostContent,
) : CachedRequest<String>() {

    override fun action(): Observable<String> {
        // These locals shadow the PostContent properties, so the topic and user maps below reach
        // the originals through this@PostReviewAction.
        val pros = pros.toModel2()
        val cons = cons.toModel2()
        val verdict = verdict.toModel2()
        // Map.plus lets later maps win on duplicate keys, so verdict entries override cons
        // entries, which override pros entries.
        val t = this@PostReviewAction.pros.topicMap.plus(
            this@PostReviewAction.cons.topicMap
        ).plus(
            this@PostReviewAction.verdict.topicMap
        )
        val u = this@PostReviewAction.pros.userMap.plus(
            this@PostReviewAction.cons.userMap
        ).plus(
            this@PostReviewAction.verdict.userMap
        )
        // Upload the images of all three sections, then post the review once all are done
        return Observable.concat(QiniuUploader.uploadImages(pros.images.map {
            // concat runs the three uploads one after another. buffer(3).take(1) gathers the first
            // three results before the mapper runs, which is one per section if each upload emits
            // a single item.
            it.url
        }).map(ActiveItemFilterAlt.instance).map(ProsSetter(pros)),
            QiniuUploader.uploadImages(cons.images.map { it.url }).map(
                ActiveItemFilterAlt.instance
            ).map(ConsSetter(cons)),
            QiniuUploader.uploadImages(verdict.images.map { it.url }).map(
                ActiveItemFilterAlt.instance
            ).map(VerdictSetter(verdict))).buffer(3).take(1).flatMap(ReviewRequestMapper(rating,
            topicId,
            t,
            u,
            pros,
            cons,
            verdict,
            productionId,
            title) as io.reactivex.functions.Function<Any, Observable<PostIdModel>>,
            false,
            Int.MAX_VALUE).ioToMain().map {
            it.postId
        }
    }

    override fun events(data: String): List<Any> {
        return listOf(PostNewPostSuccess(data, true, rating))
    }

    override val limit: Int get() {
        return 2
    }

    fun PostContent.toModel2(): ReviewServerContent {
        // The algorithms are split into a bundle whose algorithms, tags and notes fill separate
        // fields. Each image is wrapped as an ImageModel with both numbers set to 0.
        val z = this.algorithms.toAlgorithmBundle()
        return ReviewServerContent(
            this.content,
            this.images.map { ImageModel(it, 0, 0) },
            topics,
            atUsers,
            z.algorithms,
            z.tags,
            z.notes
        )
    }
}
