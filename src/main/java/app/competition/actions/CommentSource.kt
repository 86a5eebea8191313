/*
 * Loads one comment by id from the API, gives the base class a KeyedValue built from "comments"
 * and that id, and passes any error to CompetitionErrorConsumer.
 */
package app.competition.actions

import app.api.apiService
import app.api.model.IdModel
import app.events.KeyedValue
import app.list.model2.CachedRequest
import app.post.CommentModel
import io.reactivex.Observable

class CommentSource(
    val commentId: String,
) : CachedRequest<CommentModel>(KeyedValue("comments", commentId, CommentModel::class.java)) {
    override fun action(): Observable<CommentModel> {
        // doOnError only observes the error. It still reaches the subscriber.
        return apiService.getComment(IdModel(commentId)).doOnError(CompetitionErrorConsumer(this))
    }
}
