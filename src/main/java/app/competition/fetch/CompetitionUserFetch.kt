/*
 * Loads the user's entry for one competition. The network path fetches it by id and hands each
 * result to CommentIdSyncConsumer, which reads the id back through getCompetitionId. A result
 * emits UserCompetitionChanged.
 */
package app.competition.fetch

import app.api.ApiProvider
import app.api.model.IdModel
import app.competition.model.UserCompetitionItem
import app.core.JsonUtils
import app.events.UserCompetitionChanged
import app.list.model2.CachedRequest
import app.sync.store.CompetitionSync
import io.reactivex.Observable

class CompetitionUserFetch(private val competitionId: String) : CachedRequest<UserCompetitionItem>() {

    /** The competition whose entry this fetches, as CommentIdSyncConsumer reads it. */
    fun getCompetitionId() = competitionId

    override fun events(o: UserCompetitionItem) = listOf(UserCompetitionChanged(competitionId, o as UserCompetitionItem))
    override fun action(): Observable<UserCompetitionItem> = ApiProvider.apiService.getUserCompetition(IdModel(competitionId))
            .doOnNext(CommentIdSyncConsumer(this))

    /**
     * The cached value is parsed from the stored sync entry's JSON data. A missing entry or any
     * parse exception gives null instead of an error.
     */
    override fun getCachedValue() = try {
        CompetitionSync.getById(competitionId)?.let { JsonUtils.gson.fromJson(it.data, UserCompetitionItem::class.java) }
    } catch (ignore: Exception) {
        null
    }
}
