/*
 * Pages through ranking times for one competition item, requesting count rows per page. Pages are
 * cached under "times" with the key competitionId+item.
 */
package app.competition.fetch

import app.api.ApiProvider
import app.api.competition.CompetitionRankingModel
import app.api.competition.GetCompetitionRankingModel
import app.core.toListData
import app.events.KeyedValue
import app.list.ListWrapper
import app.list.model2.BaseRequest
import io.reactivex.Observable

class CompetitionTimesCache(
        private val competitionId: String,
        private val item: String,
        private val count: Int
) : BaseRequest<CompetitionRankingModel>(KeyedValue<CompetitionRankingModel>(
        "times",
        "$competitionId+$item",
        CompetitionRankingModel::class.java
)) {

    /**
     * The cursor is the last loaded row's avg and created time. Before any row is loaded, avg is 0
     * and created is the current time. toListData then wraps the response as a page.
     */
    override fun action2(): Observable<ListWrapper<CompetitionRankingModel>> {
        return ApiProvider.apiService
                .getCompetitionRanking(GetCompetitionRankingModel(
                        competitionId,
                        item,
                        last?.avg ?: 0L,
                        last?.created ?: System.currentTimeMillis(),
                        count.toLong()
                ))
                .toListData()
    }
}
