/*
 * Submits a finished competition result. The solve summary is sent as flattened time parts,
 * trimmed mean, best parts and best millis, together with position, cube and step times. Success
 * emits ConfirmCompetitionSuccess. isCacheOnly always returns true, and limit returns 2.
 */
package app.competition.fetch

import app.algorithm.sync.AccountManager
import app.api.ApiProvider
import app.api.competition.ConfirmCompetitionModel
import app.api.competition.CompetitionStepModel
import app.events.ConfirmCompetitionSuccess
import app.list.model2.CachedRequest
import app.model.result.SolveSummary
import app.model.result.SolveTime
import io.reactivex.Observable

class ConfirmCompetition(
        private val competitionId: String,
        private val item: String,
        private val result: SolveSummary,
        index: Int,
        private val position: Int,
        private val cube: String,
        private val times: List<CompetitionStepModel>
) : CachedRequest<Unit>() {

    override val limit get() = apiVersion
    override fun isCacheOnly() = confirmed

    override fun events(o: Unit) = listOf(ConfirmCompetitionSuccess(competitionId, item))
    override fun action(): Observable<Unit> {
        // With no user set, no request is made. The empty Observable then completes without a
        // value, so no success event follows.
        if (AccountManager.user != null) {
            val model = ConfirmCompetitionModel(
                    competitionId,
                    item,
                    result.times.map { it.getParts() }.flatten(),
                    result.trimmedMean,
                    result.best.getParts(),
                    // a DNF best is sent as -1
                    if (result.best is SolveTime.DnfTime) -1L else result.best.millis,
                    position,
                    cube,
                    times)

            return ApiProvider.apiService.confirmCompetition(model)
                    .map(CompletedUnitMapper.INSTANCE)
                    .cast(Unit::class.java)
        }

        return Observable.empty()
    }

    private val apiVersion = 2
    private val confirmed = true
}
