/*
 * Deletes one item from a competition through the API and, on success, emits a
 * CompetitionItemRemoved event for that competition and item.
 */
package app.competition.fetch

import app.api.ApiProvider
import app.api.competition.GetUserRankingModel
import app.events.CompetitionItemRemoved
import app.list.model2.CachedRequest
import io.reactivex.Observable

class CompetitionItemDelete(private val competitionId: String, private val item: String) : CachedRequest<Unit>() {
    override fun events(o: Unit) = listOf(CompetitionItemRemoved(competitionId, item))

    override val limit get() = retries

    private var retries = 2

    /**
     * UnitResultMapperF maps the response, and the cast makes it match the CachedRequest<Unit>
     * type.
     */
    override fun action(): Observable<Unit> = ApiProvider.apiService.deleteCompetitionItem(GetUserRankingModel(competitionId, item))
            .map(UnitResultMapperF.INSTANCE) as Observable<Unit>
}
