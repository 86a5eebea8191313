/*
 * Imports a platform's sessions and solves through the API, refusing when user settings already
 * list the platform as imported. The API result passes through SessionFlatMapper and then
 * SolveFlatMapper, and both get the same created-session and created-solve lists.
 */
package app.cache.load

import app.algorithm.sync.AccountManager
import app.api.ApiProvider
import app.list.model.error.ApiThrowable
import app.core.getResString
import app.events.MarkerSingleton
import app.events.RefreshAction
import app.events.UpdateAllSimpleSolves
import app.list.model2.CachedRequest
import app.model.ImportSession
import app.permission.ioToMain
import app.request.model.ImportSolveModel
import app.statistics.SessionStatisticsKey
import com.milerix.app.box.Session
import com.milerix.app.box.Solve
import com.lastcube.app.R
import io.reactivex.Observable

class ImportRequest(val sessions: List<ImportSession>, val platform: Int, val solveSource: Int) : CachedRequest<Unit>() {

    val priority = 2

    override val limit: Int get() {
        return priority
    }

    override fun action3(): Observable<Unit> {
        if (AccountManager.userSettings?.imported?.contains(platform) == true) {
            return Observable.error(ApiThrowable.CustomError(getResString(R.string.import_once)))
        }
        val createdSessions = ArrayList<Session>()
        val createdSolves = ArrayList<Solve>()
        // Both flatMaps pass delayErrors false and unbounded concurrency, so the first error ends
        // the whole stream.
        return ApiProvider.getApiService().importSolve(ImportSolveModel(platform)).flatMap(SessionFlatMapper(this, createdSolves, createdSessions), false, Integer.MAX_VALUE).flatMap(SolveFlatMapper(createdSolves, createdSessions), false, Integer.MAX_VALUE).ioToMain()
    }

    /**
     * Only app sessions get a statistics event, and the marker and refresh events always follow,
     * so two app sessions give four events.
     */
    override fun events2(data: Unit): List<Any> {
        return sessions.mapNotNull {
            if (it.isApp) UpdateAllSimpleSolves(SessionStatisticsKey(it.id)) else null
        } + listOf(MarkerSingleton, RefreshAction)
    }

}
