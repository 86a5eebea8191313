/*
 * Pages through the server's solves changed since a version, by default SolveSync.latestVersion.
 * getList2 fetches one batch for a version, and generate2 returns a fresh request that starts from
 * a given version.
 */
package app.box.solves

import app.api.apiService
import app.sync.model2.GetSolveModel
import app.competition.paging.PagedSyncFetch
import app.list.model2.CachedRequest
import app.solve.model.SolveModel
import app.sync.store.SolveSync
import io.reactivex.Observable

class SolveHistoryRequest(updatedSince: Long = SolveSync.latestVersion) : PagedSyncFetch<SolveModel>(updatedSince) {

    override fun getList2(updatedSince: Long): Observable<List<SolveModel>> {
        return apiService.listAllSolves(GetSolveModel(updatedSince))
    }

    override fun generate2(updatedSince: Long): CachedRequest<SolveModel> {
        return SolveHistoryRequest(updatedSince)
    }

}
