/*
 * Sends a join request for one item of a competition. For the returned JoinCompetitionModel it
 * emits an ItemRef event naming the same competition and item. limit is fixed at 2 through
 * retries.
 */
package app.competition.fetch

import app.api.ApiProvider
import app.api.competition.JoinCompetitionModel
import app.api.competition.JoinCompetitionRequestModel
import app.events.ItemRef
import app.list.model2.CachedRequest
import io.reactivex.Observable

class CompetitionItemListFetch(
        private val competitionId: String,
        private val item: String
) : CachedRequest<JoinCompetitionModel>() {

    override val limit get() = retries
    private val retries = 2

    override fun events(o: JoinCompetitionModel) = listOf(ItemRef(competitionId, item))
    override fun action(): Observable<JoinCompetitionModel> = ApiProvider.apiService.joinCompetition(JoinCompetitionRequestModel(competitionId, item))
}
