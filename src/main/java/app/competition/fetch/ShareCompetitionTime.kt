/*
 * Shares the given results for one competition item through the API. UnitResultMapper reduces the
 * reply to Unit, and a CompetitionShareChanged event carries the same competition, item and result
 * list. limit returns 2.
 */
package app.competition.fetch

import app.api.ApiProvider
import app.api.competition.ShareCompetition
import app.competition.model.CompetitionItem2
import app.events.CompetitionShareChanged
import app.list.model2.CachedRequest
import io.reactivex.Observable

class ShareCompetitionTime(private val competitionId: String, private val item: String, private val results: List<CompetitionItem2>) : CachedRequest<Unit>() {

    override val limit get() = retries
    private val retries = 2

    override fun events(o: Unit) = listOf(CompetitionShareChanged(competitionId, item, results))
    override fun action(): Observable<Unit> = ApiProvider.apiService.shareCompetition(ShareCompetition(competitionId, item, results))
            .map(UnitResultMapper.INSTANCE)
            .cast(Unit::class.java)
}
