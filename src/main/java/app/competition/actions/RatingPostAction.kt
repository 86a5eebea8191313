/*
 * Posts a rating-only review for a production, discards the server's reply, and reports success
 * through a PostNewPostSuccess event that carries the rating.
 */
package app.competition.actions

import app.api.apiService
import app.comment2.PostOnlyReviewModel
import app.events.PostNewPostSuccess
import app.list.model2.CachedRequest
import io.reactivex.Observable

class RatingPostAction(
    val productionId: String,
    val rating: Int,
) : CachedRequest<Unit>() {
    override fun action(): Observable<Unit> {
        // The map turns each reply into Unit, so nothing from the server is kept.
        return apiService.postOnlyReview(PostOnlyReviewModel(rating, productionId))
            .map {
            }
    }

    /**
     * The post id is empty because action3 discards the server response.
     */
    override fun events(data: Unit): List<Any> {
        return listOf(PostNewPostSuccess("", true, rating))
    }

    override val limit: Int get() {
        return 2
    }
}
