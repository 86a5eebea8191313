/*
 * Loads one day's solves through DailySessionsLoader and turns each into a SolveViewModel. When a
 * solve starts a new session, a TitleItem with that session's title is emitted before it.
 * lastSessionId carries the previous solve's session from one transform2 call to the next. For
 * that reason solves must arrive grouped by session to get one header per session. Mutations are
 * also passed through JournalStreamMapper.
 */
package app.journal

import app.box.entity.SessionEntityInfo
import app.box.entity.store
import app.box.solves.DailySessionsLoader
import app.list.base.BaseRequestAdapter
import app.recycler.Mutation
import app.solve.item.SolveViewModel
import app.ui.itemtitle.TitleItem
import com.milerix.app.box.Session
import com.milerix.app.box.Solve
import io.objectbox.kotlin.query
import io.reactivex.Observable

class DayJournalSolveSource(val date: Int) : BaseRequestAdapter<Solve>(DailySessionsLoader(date)) {

    /**
     * Session of the previously transformed solve; a match means that session's header was already
     * emitted.
     */
    private var lastSessionId: String = ""

    override fun transform2(index: Int, model: Any): Observable<*> {
        val solve = model as Solve
        return when (solve.sessionId) {
            lastSessionId -> Observable.just(SolveViewModel(solve, true))
            else -> {
                lastSessionId = solve.sessionId
                val session = store<Session>()
                    .query { equal(SessionEntityInfo.id, solve.sessionId); equal(SessionEntityInfo.deleted, false) }
                    .findFirst()

                // If the session is missing or marked deleted, the solve has no header.
                // lastSessionId is already updated, so later solves of that session get none
                // either.
                session?.let {
                    Observable.just(
                        TitleItem(session.title),
                        SolveViewModel(solve, true)
                    )
                } ?: Observable.just(SolveViewModel(solve, true))
            }
        }
    }

    override fun transformMutation(mutation: Observable<Mutation>): Observable<Mutation> {
        return super.transformMutation(mutation).map(JournalStreamMapper(this))
    }
}
