/*
 * Fetches the ranking for one item of a competition as a single UserRankingModel. It declares no
 * events of its own, and its limit reports 3.
 */
package app.competition.fetch

import app.api.ApiProvider
import app.api.competition.GetUserRankingModel
import app.api.competition.UserRankingModel
import app.list.model2.CachedRequest
import io.reactivex.Observable

class CompetitionItemRankingFetch(
        private val competitionId: String,
        private val item: String
) : CachedRequest<UserRankingModel>() {

    override val limit get() = retries
    private val retries = 3

    override fun action(): Observable<UserRankingModel> = ApiProvider.apiService
            .getUserCompetitionRanking(GetUserRankingModel(competitionId, item))
}
